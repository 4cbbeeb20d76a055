package unnamed;

/**
 * Đánh dấu một đối tượng lồng bên trong đối tượng khác, được ghi log theo từng trường.
 */
public interface NestedModel {
}

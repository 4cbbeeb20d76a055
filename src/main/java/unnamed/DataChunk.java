/*
 * Pairs a byte array with a separately kept length.
 */
package unnamed;

public class DataChunk {
   public int length;
   public byte[] data;
}

package unnamed;

/**
 * The name of a server call; it is the path appended to the HTTP address.
 */
public interface ApiEndpoint {
    String getEndpoint();
}

/*
 * Receives a reply tagged with the request id that produced it.
 */
package unnamed;

public interface ResponseListener {
    <T> void onResponse(int tag, T response);
}

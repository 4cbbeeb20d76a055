/*
 * Callback contract: build the HTTP request from the encoded parameter, then take the reply string
 * or an error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public interface ApiCallback<T extends Object> {
    /**
     * Interface fields are static, so this one counter numbers requests across every
     * implementation.
     */
    public AtomicInteger requestCounter = new AtomicInteger();
    public final String PARAM = "Param";

    HttpRequest createRequest(final String encodedParam);

    public void onSuccess(String t);

    void onError(Exception ex);
}

/*
 * Base for concrete API calls. A subclass names its endpoint, and send hands the data to a
 * RequestTask. The task calls back createRequest to build the POST, and later onSuccess with the
 * reply. The reply then goes to the ResponseListener, tagged with the id that send returned.
 */
package unnamed;

import java.util.HashMap;

public abstract class ApiRequester implements ApiCallback<byte[]> {
    protected ResponseListener listener;
    /**
     * Overwritten by every send and read by onSuccess only when the reply arrives, so overlapping
     * sends on one instance tag every reply with the latest id.
     */
    protected int requestId;
    protected ByteSerializable converter;


    public ApiRequester() {
    }

    public ApiRequester(ResponseListener listener) {
        this.listener = listener;
    }

    public ApiRequester(ResponseListener listener, ByteSerializable converter) {
        this.listener = listener;
        this.converter = converter;
    }

    public abstract ApiEndpoint getAction();

    @Override
    public HttpRequest createRequest(final String encodedParam) {
        HttpRequest request = new HttpRequest();
        HashMap<String, String> p = new HashMap<String, String>();
        p.put(PARAM, encodedParam);
        request.setParams(p);


        request.setUrl(SharedCache.getHttpAddress());
        request.setBody(getAction().getEndpoint());
        request.setMethod(HttpMethod.POST);
        return request;
    }

    @Override
    public void onError(Exception ex) {
        // A failure reaches the listener in the same form as an empty reply: a null response.
        onSuccess(null);
    }

    @Override
    public void onSuccess(String t) {
        // Only the three-argument constructor sets converter, so requesters built another way log
        // and drop every reply unless a subclass assigns the field.
        if (listener == null || converter == null) {
            Logger.logMessage("listener hoặc converter bị null");
            return;
        }
        if (t != null) {
            listener.onResponse(requestId, t);
        } else {
            listener.onResponse(requestId, null);
        }
    }

    public <T> int send(T data) {
        Logger.logObject(data);

        return sendWithRetries(data, 1);
    }

    public <T> int sendWithRetries(T data, int retries) {
        requestId = requestCounter.incrementAndGet();

        new RequestTask(this, retries).execute(data);
        return requestId;
    }

    public <T> int sendWithOptions(T data, int retries, boolean encoded) {
        requestId = requestCounter.incrementAndGet();

        new RequestTask(this, retries, encoded).execute(data);
        return requestId;
    }
}

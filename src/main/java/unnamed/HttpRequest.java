/*
 * Mutable description of one HTTP call, filled by setters before it is sent: address, body,
 * parameter map, timeout, retry count, body kind and verb. The defaults are a 20-second timeout,
 * one retry, a TEXT body, POST and an empty parameter map.
 */
package unnamed;

import java.util.HashMap;

public class HttpRequest {
    private String url;
    private String body;
    private int timeoutMs = Constants.TIMEOUT_MS;
    private int retryCount = 1;
    public Object tag;
    private HashMap<String, String> params = new HashMap<>();
    private BodyType bodyType = BodyType.TEXT;
    private HttpMethod method = HttpMethod.POST;

    public HttpRequest() {
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map show here; passing
     * null makes addParam throw.
     */
    public HttpRequest(String url, String body, HashMap<String, String> params) {
        super();
        this.url = url;
        this.body = body;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public int getTimeout() {
        return timeoutMs;
    }

    public void setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getRetries() {
        return retryCount;
    }

    public void setRetries(int retries) {
        retryCount = retries;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    public void setBodyType(BodyType bodyType) {
        this.bodyType = bodyType;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }
}

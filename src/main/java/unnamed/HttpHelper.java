/*
 * Turns an HttpRequest into one HttpURLConnection call. post and get build the address and the
 * encoded parameters; send opens the connection, writes a form body if given one, reads the whole
 * reply and maps each failure to its own ErrorCode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends an HttpRequest to url + body (the endpoint name). POST sends the params as a form
 * (application/x-www-form-urlencoded, UTF-8), GET as the query. Returns the reply body as text;
 * any failure is an AppException, which RequestTask retries.
 */
public class HttpHelper {

    public static String post(HttpRequest req) throws AppException {
        // encodeParams never returns null, so post always sends a POST, with an empty body when
        // there are no params.
        return send(req, req.getUrl() + req.getBody(), encodeParams(req));
    }

    public static String get(HttpRequest req) throws AppException {
        String query = encodeParams(req);
        // No params means no trailing question mark. The null form leaves the connection on its
        // default method, GET.
        return send(req, req.getUrl() + req.getBody() + (query.isEmpty() ? "" : "?" + query), null);
    }

    /**
     * Joins k=v pairs with & in the map's iteration order. An empty map gives "".
     */
    private static String encodeParams(HttpRequest req) throws AppException {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : req.getParams().entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (IOException ex) {
            throw new AppException(ErrorCode.INVALIDE_VALUE);
        }
        return sb.toString();
    }

    private static String send(HttpRequest req, String address, String form) throws AppException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(req.getTimeout());
            conn.setReadTimeout(req.getTimeout());
            // Only a non-null form switches to POST. setDoOutput must come before getOutputStream.
            if (form != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            // getResponseCode sends the request. Any status but 200, other 2xx codes included,
            // becomes an AppException.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new AppException(ErrorCode.ERROR_CONNECTION_FOR_REQUEST);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Collects all bytes before decoding them as UTF-8, so a multi-byte character split
            // across two reads still decodes.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (SocketTimeoutException ex) {
            throw new AppException(ErrorCode.TIMEOUT_CONNECTION);
        } catch (ConnectException ex) {
            throw new AppException(ErrorCode.REFUSE_CONNECTION);
        } catch (IOException ex) {
            throw new AppException(ErrorCode.OPEN_CONNECT_CONNECTION);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}

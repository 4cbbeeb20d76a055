/*
 * Runs one API call off the main thread. The first argument is turned into JSON with Gson,
 * optionally Base64-encoded, wrapped into an HttpRequest by the callback, and sent through
 * HttpHelper. The reply is decoded back to a UTF-8 string and, on the main thread, passed to the
 * callback's onSuccess, or null when anything failed. The retries field is a budget shared by
 * every attempt of this task; attempts use it up and nothing resets it.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;

import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Random;

public class RequestTask extends AsyncTask<Object, Object, TaskResult<String>>{
    private ApiCallback<byte[]> listener;
    /**
     * Attempts left; every constructor replaces this default.
     */
    private int retries = Constants.MAX_RETRY;
    /**
     * When true, the request parameter is Base64-encoded and the reply Base64-decoded; when false,
     * both travel as plain UTF-8 text.
     */
    public boolean encoded = true;


    public RequestTask(ApiCallback<byte[]> listener, int retries, boolean encoded) {
        this.listener = listener;
        this.retries = retries;
        this.encoded = encoded;
    }


    public RequestTask(ApiCallback<byte[]> listener, int retries) {
        this(listener, retries, true);
    }

    public RequestTask(ApiCallback<byte[]> listener) {
        this(listener, 1, true);
    }

    @Override
    protected TaskResult<String> doInBackground(Object... params) {
        return sendRequest(params);
    }

    protected TaskResult<String> sendRequest(Object... params) {
        // Stays null when there are no params or serialization fails. deliverResult then throws on
        // null, logs it, and the listener gets null.
        TaskResult<String> taskResult = null;
        if (params != null && params.length != 0) {
            try {
                Object data = params[0];
                String json = new GsonBuilder().create()
                        .toJson(data, data.getClass());
                json = encodeBase64(json.getBytes("UTF-8"), encoded);
                taskResult = doRequest(listener.createRequest(json), encoded);
            } catch (Exception ex) {
                Logger.logError("", ex);
            }
        }
        return taskResult;
    }

    private TaskResult<String> doRequest(HttpRequest req, boolean encoded) {
        TaskResult taskResult = new TaskResult();
        // Each attempt uses one unit. With retries 3, the first three calls send; a fourth call,
        // reached only after three AppExceptions, returns NO_RESULT_ERROR without sending.
        if (retries > 0) {
            retries--;
        } else {
            taskResult.setError(new AppException(ErrorCode.NO_RESULT_ERROR));
            return taskResult;
        }
        try {
            String result;
            if (req.getMethod() == HttpMethod.POST)
                result = HttpHelper.post(req);
            else
                result = HttpHelper.get(req);
            result = new String(decodeBase64(result, encoded), "UTF-8");
            taskResult.setValue(result);
        } catch (Exception ex) {
            Logger.logMessage("doRequest Exception: " + ex.getMessage());
            if (ex instanceof AppException) {
                // retry while attempts remain and hand back the retry's outcome
                return doRequest(req, encoded);
            }
        }
        return taskResult;
    }

    protected void onPostExecute(TaskResult<String> taskResult) {
        deliverResult(taskResult);
    }

    protected void deliverResult(TaskResult<String> taskResult) {
        try {
            if (!taskResult.hasError() && taskResult.getValue() != null) {
                listener.onSuccess(taskResult.getValue());
            } else {
                listener.onSuccess(null);
            }
        } catch (Exception ex) {
            Logger.logError("", ex);
            // a reply the listener cannot parse is reported as a failure
            listener.onSuccess(null);
        }

    }

    /**
     * Flag 0 is Base64.DEFAULT, which breaks long output into lines.
     */
    public static String encodeBase64(final byte[] data, boolean encrypted) {
        if (data == null) return null;
        if (!encrypted) return new String(data, StandardCharsets.UTF_8);
        return Base64.encodeToString(data, 0);
    }

    public static byte[] decodeBase64(String data, boolean encrypted) throws AppException {
        // An empty reply raises AppException, which doRequest treats as retryable.
        if (data.isEmpty()) {
            throw new AppException(ErrorCode.NO_RESULT_ERROR);
        }
        Logger.logMessage("response: " + data);
        if (!encrypted) return data.getBytes(StandardCharsets.UTF_8);
        return Base64.decode(data, 0);
    }


    public void setRetries(int retryCount) {
        this.retries = retryCount;
    }


    /**
     * Builds a string of decimal digits whose length is drawn from min to max inclusive. For
     * example, min 4 and max 6 give nextInt(3) + 4, a length of 4, 5 or 6. The value 48 is the
     * character code of '0'. If max is below min, the bound passed to nextInt is not positive and
     * nextInt throws.
     */
    public static String randomNumericString(int min, int max) {
        Random r = new Random();

        int size = r.nextInt((max - min) + 1) + min;
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++)
            sb.append((char) (r.nextInt(10) + 48));
        return sb.toString();
    }


}

/*
 * Runs one HTTP GET on a new thread per call and hands the outcome to a ResponseHandler: onSuccess
 * with the body for a 2xx status, onFailure for anything else or for an exception. Both handler
 * methods are called on that background thread, so a handler that touches UI or shared state has
 * to pass the work on itself. Each call opens and disconnects its own connection, and nothing is
 * kept between calls.
 */
package we.studio.embed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程发起 HTTP GET
 * Does an HTTP GET off the main thread
 */
class EmbedClient {
    /**
     * Applied separately to connecting and to each read, so one call can take longer than this in
     * total.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    abstract static class ResponseHandler {
        abstract void onSuccess(String response);

        /**
         * The default only logs. When the exception came before any response, statusCode is 0 and
         * response is null.
         */
        void onFailure(int statusCode, String response, Throwable throwable) {
            EmbedLog.w(statusCode + " " + response, throwable);
        }
    }

    static void get(final String url, final ResponseHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int statusCode = 0;
                String body = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    try {
                        statusCode = connection.getResponseCode();
                        // Status 400 and above carries its body on the error stream. A null stream
                        // is read as an empty body.
                        InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                        body = in == null ? "" : read(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // An exception after the status was read, for example while reading the body,
                    // still passes that status, with body null.
                    handler.onFailure(statusCode, body, e);
                    return;
                }
                // Only 2xx counts as success. Any other status goes to onFailure with a null
                // throwable.
                if (statusCode >= 200 && statusCode < 300) {
                    handler.onSuccess(body);
                } else {
                    handler.onFailure(statusCode, body, null);
                }
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }
}

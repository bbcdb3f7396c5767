package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A plain form POST over HttpURLConnection, for the callers that run it on a thread of their own
 * (attribution register, retention report).
 */
public final class HttpUtils {
    /** Default connect and read timeout, in milliseconds. */
    public static final int TIME_OUT = 10000;

    private HttpUtils() {
    }

    /**
     * Receives the reply of a post: the body on HTTP 200, else the status code and message.
     */
    public interface HttpCallback {
        void onRequestError(int code, String message);

        void onPevtReport(String report);
    }

    /**
     * Posts body (application/x-www-form-urlencoded) to url. Returns the response body on HTTP
     * 200; any other status throws HttpStatusException with the code.
     */
    static String post(int connectTimeout, int readTimeout, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpStatusException(code, connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** A reply whose HTTP status is not 200. */
    static final class HttpStatusException extends IOException {
        final int code;

        HttpStatusException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}

package http;

/**
 * The callback side of HttpRequestTask.
 */
public final class HttpRequester {
    private HttpRequester() {
    }

    /**
     * onSuccess gets the response body; onFailure the HTTP status (or -1 when no reply came) and a
     * message.
     */
    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(int code, String message);
    }
}

package http;

/**
 * Posts a form body and hands the reply to an HttpRequester.HttpCallback. Meant to run on a thread
 * of its own: the callback runs on that thread.
 */
public final class HttpRequestTask implements Runnable {
    public final int connectTimeout;
    public final int readTimeout;
    public final HttpRequester.HttpCallback callback;
    public final String url;
    public final String body;

    public HttpRequestTask(int connectTimeout, int readTimeout, HttpRequester.HttpCallback callback, String url, String body) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.callback = callback;
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        String response;
        try {
            response = HttpUtils.post(connectTimeout, readTimeout, url, body);
        } catch (HttpUtils.HttpStatusException e) {
            callback.onFailure(e.code, e.getMessage());
            return;
        } catch (Exception e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
            return;
        }
        callback.onSuccess(response);
    }
}

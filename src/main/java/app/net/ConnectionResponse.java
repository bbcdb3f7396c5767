package app.net;

import java.net.HttpURLConnection;

/** The response of an opened HTTP connection. */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}

package app.runner;

/** The player's last status code, read by its event dispatchers. */
public final class AppStatusStore {
    public static int statusCode;

    private AppStatusStore() {
    }
}

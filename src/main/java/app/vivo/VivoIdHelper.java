package app.vivo;

import android.content.Context;

/**
 * The vivo OAID lookup. The maker's id service is not part of this build, so it reports itself
 * unsupported and gives no OAID.
 */
public final class VivoIdHelper {
    public static VivoIdHelper instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static IdObserver observer;

    private VivoIdHelper() {
    }

    public static synchronized VivoIdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VivoIdHelper();
            appContext = context.getApplicationContext();
        }
        return instance;
    }

    /** Asks the id service for an id of this type; without the service nothing is found. */
    public static void queryId(int type, String appId) {
    }
}

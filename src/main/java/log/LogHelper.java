package log;

import app.pay2.DeviceHelper;

/**
 * The log helper the code names log.LogHelper; it writes through the app's DeviceHelper log.
 */
public final class LogHelper {

    public static void logD(String msg) {
        DeviceHelper.logDebug(msg);
    }

    public static void logI(String msg) {
        DeviceHelper.logInfo(msg);
    }
}

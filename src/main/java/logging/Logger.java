package logging;

import app.pay2.DeviceHelper;

/**
 * The log helper the code names logging.Logger; it writes through the app's DeviceHelper log.
 */
public final class Logger {

    public static void debug(String msg) {
        DeviceHelper.logDebug(msg);
    }

    public static void error(String msg) {
        DeviceHelper.logError(msg);
    }
}

package com.prilabex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The telephony device ids: the device's and each SIM slot's (IMEI/MEID). A value the system does
 * not give this app (no permission, no such slot, newer Android) stays null.
 */
public final class DeviceIdHelper {

    private static volatile DeviceIdHelper instance;

    public String deviceId;
    public String deviceIdSim1;
    public String deviceIdSim2;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private DeviceIdHelper(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return;
        }
        try {
            deviceId = tm.getDeviceId();
        } catch (RuntimeException ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                deviceIdSim1 = tm.getImei(0);
            } catch (RuntimeException ignored) {
            }
            try {
                deviceIdSim2 = tm.getImei(1);
            } catch (RuntimeException ignored) {
            }
        }
    }

    public static DeviceIdHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                if (instance == null) {
                    instance = new DeviceIdHelper(context);
                }
            }
        }
        return instance;
    }
}

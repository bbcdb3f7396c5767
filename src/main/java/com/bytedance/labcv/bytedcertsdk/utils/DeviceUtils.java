/*
 * Reports facts about the device and build: model, OS release, brand, fixed SDK version strings
 * and user-agent strings. It also derives a device identifier that stays stable for the install.
 * getDeviceId caches a UUID in a static field, guarded by a double-checked lock on the class. It
 * also stores the UUID in a SharedPreferences file, so later processes read the same value back
 * instead of deriving it again. The other methods are stateless reads of Build fields or system
 * properties.
 */
package com.bytedance.labcv.bytedcertsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import kotlin.Unit;

public final class DeviceUtils {

    public final static String DEVICE_PLATFORM = "android";
    public final static DeviceUtils INSTANCE = new DeviceUtils();
    /**
     * This field is filled lazily by the first getDeviceId call and is never reset afterwards.
     */
    private static UUID deviceUuid;

    private DeviceUtils() {
    }

    public static final String deviceModel() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        return MODEL;
    }

    public static final String osVersion() {
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        return RELEASE;
    }

    public static final String deviceBrand() {
        String BRAND = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
        return BRAND;
    }

    public static final String getSDKVersionName() {
        return "3.2.4";
    }

    /**
     * This is the digits of getSDKVersionName joined together ("3.2.4" becomes "324"), so the two
     * values have to change together.
     */
    public static final String getSDKVersionCode() {
        return "324";
    }

    public static final String userAgent() {
        // This returns null when the system property is not set.
        String property = System.getProperty("http.agent");
        return property;
    }

    public static final String getVolcUseragent(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        // For example, version "3.2.4" on API level 30 with model "X1" gives "<prefix>/3.2.4
        // (Android; 30; X1)".
        return "Volc-Cert-SDK/" + version + " (Android; " + Build.VERSION.SDK_INT + "; " + Build.MODEL + ")";
    }

    public static final String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "device_id";
        // The outer check skips the lock once an id exists. The inner check stops two threads that
        // both saw null from each deriving and storing an id.
        if (deviceUuid == null) {
            synchronized (DeviceUtils.class) {
                if (deviceUuid == null) {
                    // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
                    SharedPreferences sp = context.getSharedPreferences("device_id.xml", 0);
                    Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPreferences(PREFS_FILE, 0)");
                    String id = sp.getString(str, null);
                    // An id already in storage takes priority, so the returned value stays the
                    // same across restarts. A malformed stored string makes UUID.fromString throw
                    // IllegalArgumentException.
                    if (id != null) {
                        deviceUuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                        UUID uuid = null;
                        try {
                            // nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID
                            // always maps to the same UUID. For the single hard-coded value, a
                            // random UUID is used instead, and it is kept stable only by being
                            // saved below.
                            uuid = !"9774d56d682e549c".equals(androidId) ?
                                    UUID.nameUUIDFromBytes(androidId.getBytes("utf8")) :
                                    UUID.randomUUID();
                        } catch (UnsupportedEncodingException e2) {
                            // The platform always supports UTF-8, so this branch only wraps a
                            // checked exception.
                            throw new RuntimeException(e2);
                        }
                        // The value is stored with commit(), which writes synchronously. The id is
                        // therefore on disk before the lock is released.
                        deviceUuid = uuid;

                        // Write the value out to the prefs file
                        sp.edit().putString(str, String.valueOf(deviceUuid)).commit();
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        // The id is returned in the canonical 36-character hyphenated UUID form.
        return String.valueOf(deviceUuid);
    }

}

/*
 * Derives a per-install user code by hashing the first available device identifier, and loads and
 * caches those identifiers. initUserCode reads the stored OAID, IMEI, Android ID and MAC address,
 * and each getter checks shared preferences before asking the system. If the saved user bean has
 * no code, createUserCodeFromIds picks the first non-empty id in that order, and createUserCode
 * hashes it, logs it through AppStateManager and saves it on the user bean. The static androidId,
 * imei and oaid fields hold values shared across calls, and setOaid can keep the new code as the
 * OAID.
 */
package com.prilabex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;


import com.prilabex.baselib.mgr.AppStateManager;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;

import app.core.AppBootstrap;
import logging.Logger;
import text.TextBuilder;

public final class DeviceInfo {
    public static String androidId;
    /**
     * setOaid rejects these by exact string match through contains, so a differently cased or
     * trimmed value passes.
     */
    public static final ArrayList<String> invalidIds = new ArrayList<String>(Arrays.asList("0000000000000000", "00000000-0000-0000-0000-000000000000", "0000000000000000000000000000000000000000000000000000000000000000", "00000000000000000000000000000000"));
    public static String imei;
    /**
     * Set at most once by setOaid; while it is non-null, every later setOaid call ends in
     * onSkipped.
     */
    public static String oaid;

    /**
     * When flagRandom is true, id and tag become a random UUID and "uuid", so each call gives a
     * different code. The code is md5 of a fixed prefix plus id, which is 32 lowercase hex
     * characters. For the log, tag and id are joined as "&tag=oaid&extStr=<id>". Calling this also
     * overwrites and saves the user bean's code.
     */
    public static String createUserCode(String id, String tag, boolean flagRandom) {
        if (flagRandom) {
            id = UUID.randomUUID().toString();
            tag = "uuid";
        }
        String toMd5 = "echoaimusic" + id;
        String uuid = md5(toMd5);
        StringBuilder sb = new StringBuilder("&tag=");
        sb.append(tag).append("&extStr=").append(id);
        AppStateManager.sendLogWithUserCode("createUserCode", uuid, sb.toString());
        Log.d("wdc", "devmeng createUserId - " + tag + "=" + id);
        Log.d("wdc", "devmeng createUserId - " + uuid);
        AppStateManager.getUserBean().userCode = uuid;
        AppStateManager.saveUserBean();
        return uuid;
    }

    /**
     * The first non-empty argument wins, and later ones are never read. An id equal to "unknown"
     * still stops the search but gets a random UUID, so ids = "unknown" gives a "uuid"-tagged code
     * even if deviceId is set.
     */
    public static String createUserCodeFromIds(String ids, String deviceId, String androidId, String macAddress) {
        if (!TextUtils.isEmpty(ids)) {
            return createUserCode(ids, "oaid", ids.equals("unknown"));
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return createUserCode(deviceId, "imei", deviceId.equals("unknown"));
        }
        if (!TextUtils.isEmpty(androidId)) {
            return createUserCode(androidId, "androidid", androidId.equals("unknown"));
        }
        if (!TextUtils.isEmpty(macAddress)) {
            return createUserCode(macAddress, "mac", macAddress.equals("unknown"));
        }
        return createUserCode("", "", true);
    }

    /**
     * The system is queried only while the cached value is empty, so an empty result is looked up
     * again on every call. updateCollect runs only on those lookups.
     */
    public static String getAndroidId(Context context) {
        androidId = SpConfig.getPrefs().getString("androidId", "");
        Logger.debug(TextBuilder.of("getAndroidId 本地 _androidId -> ").append(androidId).toString());
        if (androidId.isEmpty()) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                SpConfig.getPrefs().edit().putString("androidId", androidId).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This turns a null from the system into "", so callers and the isEmpty check on the
            // next call never get null.
            if (TextUtils.isEmpty(androidId)) {
                androidId = "";
            }
            AppStateManager.updateCollect("AndroidID", androidId);
            Logger.debug("getAndroidId 从系统获取 Android Id => " + androidId);
        }
        return androidId;
    }

    /**
     * This is the value setOaid writes. It is "" when nothing is stored.
     */
    public static String getStoredOaid(Context context) {
        return context.getSharedPreferences("xsbusisdk_common", 0).getString("diao", "");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // The local imei hides the static field, so this method never updates it.
        String imei = SpConfig.getPrefs().getString("imei", "");
        if (!imei.isEmpty()) {
            return imei;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // On O and later, whatever getImei returns is cached and returned at once, even null.
            // If it throws, for example without permission, control jumps to the outer catch, and
            // the empty value read from preferences is stored instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
                SpConfig.getPrefs().edit().putString("imei", imei).apply();
                return imei;
            }
            try {
                if (TextUtils.isEmpty(imei)) {
                    Method m = tm.getClass().getDeclaredMethod("getImei");
                    m.setAccessible(true);
                    imei = (String) m.invoke(tm);
                }
            } catch (Exception e) {
            }
            // This is the last fallback. A 15-character result returns here; any other length
            // falls through and is written again below.
            if (TextUtils.isEmpty(imei)) {
                imei = CommonUtils.getDeviceId(AppBootstrap.application);
                SpConfig.getPrefs().edit().putString("imei", imei).apply();
                if (imei != null && imei.length() == 15) {
                    return imei;
                }
            }
        } catch (Throwable e2) {
        }
        // This is reached after a swallowed Throwable or a non-15-character id, and it stores
        // whatever imei holds.
        SpConfig.getPrefs().edit().putString("imei", imei).apply();
        return imei;
    }

    public static String loadImei(Context context) {
        // The default is null, so only a missing key starts a lookup. Once "" has been stored, the
        // device is never asked again.
        imei = SpConfig.getPrefs().getString("imei", null);
        if (imei == null) {
            try {
                imei = getImei(context);
                if (TextUtils.isEmpty(imei)) {
                    DeviceIdHelper mDeviceIdHelper = DeviceIdHelper.getInstance(context);
                    // SIM 1 is preferred. SIM 2 is used only when it exists and SIM 1 is empty.
                    boolean hasSim2 = mDeviceIdHelper.deviceIdSim2 != null;
                    if (hasSim2) {
                        if (TextUtils.isEmpty(mDeviceIdHelper.deviceIdSim1)) {
                            imei = mDeviceIdHelper.deviceIdSim2;
                        } else {
                            imei = mDeviceIdHelper.deviceIdSim1;
                        }
                    } else {
                        imei = mDeviceIdHelper.deviceIdSim1;
                    }
                }
            } catch (Throwable ignored) {

            }
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
            // Stored even when empty, which stops later calls from retrying.
            SpConfig.getPrefs().edit().putString("imei", imei).apply();
            AppStateManager.updateCollect("IMEI", imei);
        }
        Logger.debug(TextBuilder.of("getDevice getImei = ").append(imei).toString());
        return imei;
    }

    public static String getMacFromHardware() {
        String strMac = "";
        try {
            Iterator<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (all.hasNext()) {
                NetworkInterface nif = all.next();
                Logger.debug("devmeng acsParams getMacFromHardware nif.getName:" + nif.getName());
                // only the wlan0 interface is read
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                // Each byte gives two uppercase hex digits and a colon. The X conversion treats a
                // negative byte as unsigned, so six bytes always give 17 characters once the
                // trailing colon is removed.
                for (byte b : macBytes) {
                    Logger.debug("devmeng acsParams getMacFromHardware macBytes:" + b);
                    res1.append(String.format("%02X:", b));

                }
                // The guard covers an empty address array, where there is no trailing colon to
                // remove.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                Logger.debug("devmeng acsParams getMacFromHardware mac:" + res1);
                return !TextUtils.isEmpty(res1.toString()) ? res1.toString() : strMac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The hardware serial number, or "" when the system does not give it to this app.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber(Context context) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Only a missing key triggers a hardware read. getMacFromHardware returns "" rather than null,
     * so an empty result is stored and the hardware is not read again.
     */
    public static String getMacAddress(Context context) {
        String mac = "";
        try {
            SharedPreferences sp = context.getSharedPreferences("xsbusisdk_common", 0);
            mac = sp.getString("MacAddress", null);
            if (mac == null) {
                mac = getMacFromHardware();
                Logger.debug("devmeng getMacAddress mac -> " + mac);
                if (mac != null) {
                    // commit writes synchronously, so the value is on disk before updateCollect
                    // runs.
                    sp.edit().putString("MacAddress", mac).commit();
                }
                AppStateManager.updateCollect("MAC 地址", mac);
            }
        } catch (Throwable th) {
        }
        return mac;
    }

    /**
     * All four getters run even when a user code already exists, so their caches and collect
     * entries get filled on every start.
     */
    public static String initUserCode(Context context) {
        String oaid = getStoredOaid(context);
        String imei = loadImei(context);
        String androidId = getAndroidId(context);
        String macAddress = getMacAddress(context);
        String userCode = AppStateManager.getUserCode("initUserCode");
        Logger.debug("user code -> " + userCode);
        if (TextUtils.isEmpty(userCode)) {
            userCode = createUserCodeFromIds(oaid, imei, androidId, macAddress);
            AppStateManager.getUserBean().userCode = userCode;
            AppStateManager.saveUserBean();
            // With no stored OAID, the new user code is passed in as the OAID. setOaid keeps it
            // only if the static oaid is still null. Both callbacks are empty here.
            if (TextUtils.isEmpty(oaid)) {
                setOaid(context, userCode, new OaidCallback() {
                    @Override
                    public final void onSaved() {
                    }

                    @Override
                    public final void onSkipped() {
                    }
                });
            }
        }
        return userCode;
    }

    /** md5 of the stored OAID, as the attribution request sends it. */
    public static String getOaidMd5(Context context) {
        return md5(getStoredOaid(context));
    }

    /** md5 of the MAC address, as the attribution request sends it. */
    public static String getMacMd5(Context context) {
        return md5(getMacAddress(context));
    }

    /**
     * Null or empty input gives "" rather than the digest of an empty string. getBytes uses the
     * platform default charset.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // b & 0xff makes the byte unsigned, and a single digit gets padded. For example,
                // 0x0A gives "a", then "0a". The result is always 32 characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    result = result + "0";
                }
                result = result + temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setOaid(Context context, String str, OaidCallback oaidCallback) {
        Logger.debug(TextBuilder.of("devmeng setDeviceID theOAID -> ").append(oaid).toString());
        Logger.debug("devmeng setDeviceID oaid -> " + str);
        // A value is accepted only when no OAID has been set, str is non-empty and it is not
        // listed in invalidIds.
        if (oaid == null && !TextUtils.isEmpty(str) && !invalidIds.contains(str)) {
            oaid = str;
            String idStr = str;
            try {
                // The log shows the first four characters, nine asterisks and the last four, so
                // "abcdefgh" becomes "abcd*********efgh". Strings shorter than four characters
                // make substring throw, so they are logged unmasked.
                idStr = str.substring(0, 4) + "*********" + str.substring(str.length() - 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppStateManager.updateCollect("OAID", idStr);
            String oaidStored = getStoredOaid(context);
            // The first stored OAID is kept. When one already exists, the method returns without
            // calling either callback.
            if (TextUtils.isEmpty(oaidStored)) {
                Logger.error("wdc setDeviceID OAID5:" + oaid);
                context.getSharedPreferences("xsbusisdk_common", 0).edit().putString("diao", oaid).commit();
                oaidCallback.onSaved();
                return;
            }
            return;
        }
        // Reached when the value was rejected. onSkipped is the only callback invoked.
        oaidCallback.onSkipped();
    }

    /**
     * 设置一个回调，当OAID被保存或跳过时，可以得到通知。
     */
    public interface OaidCallback {
        /**
         * OAID已经被保存的时候调用。
         */
        void onSaved();

        /**
         * OAID已存在或无法使用时调用。
         */
        void onSkipped();
    }

    /**
     * The ids a user code is built from, in initUserCode's order (oaid, IMEI, Android ID, MAC),
     * under the names AppStatusStore gives them.
     */
    public static String getDuid(Context context) {
        return getStoredOaid(context);
    }

    public static String getSecondId(Context context) {
        return loadImei(context);
    }

    public static String getThirdId(Context context) {
        return getAndroidId(context);
    }

    public static String getFourthId(Context context) {
        return getMacAddress(context);
    }

    /**
     * Unlike initUserCode, this does not check for an existing code, so each call creates and
     * saves a new one.
     */
    public static String buildUserCode(String duid, String secondId, String thirdId, String fourthId) {
        return createUserCodeFromIds(duid, secondId, thirdId, fourthId);
    }
}

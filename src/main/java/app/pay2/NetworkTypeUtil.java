/*
 * Classifies the active connection into a string code. ConnectivityManager supplies the active
 * network, and only on WiFi does the method also check SIM presence, a permission and the hidden
 * mobile-data switch.
 */
package app.pay2;

import app.helper.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public final class NetworkTypeUtil {

    // 返回值："0" 无网络或其他类型，"1" 移动数据，"2" WiFi，"3" WiFi 且移动数据可用
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "0";
        }
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return "0";
        }
        // type:0 数据
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "1";
        }
        else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // Any failure here is logged and falls through to "2", so WiFi is still reported. That
            // includes a missing or inaccessible getMobileDataEnabled.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                boolean hasSim = (TelephonyManager.SIM_STATE_ABSENT != telephonyManager.getSimState());

                boolean isPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, "android.permission.CHANGE_NETWORK_STATE");
                Method mth = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                mth.setAccessible(true);
                // 返回蜂窝数据开启状态
                Boolean isMobileDataEnabled = (Boolean) mth.invoke(connMgr);
                // All three must hold for "3". A null Boolean from the reflective call would throw
                // on unboxing and also end in "2".
                if (hasSim && isPermission && isMobileDataEnabled) {
                    return "3";
                }
            }
            catch (Throwable tr) {
                AppUtils.logStackTrace(tr);
            }
            return "2";
        }
        // Reached for active types other than mobile and WiFi, such as ethernet.
        return "0";
    }


}

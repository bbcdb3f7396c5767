package app.pay2;

import app.helper.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import app.base.BaseView;
import app.core.AppBootstrap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;


public class DeviceHelper implements Callback, BaseView {

    public static long cachedTime = -1L;
    public static Method cachedMethod;
        public static final DeviceHelper INSTANCE = new DeviceHelper();

    public static void logInfo(String msg) {
        Log.i("AppTrace", "info -> " + msg);
    }

    public static void logError(String msg) {
        Log.e("AppTrace", "error -> " + msg);
    }

    public static void logDebug(String msg) {
        Log.d("AppTrace", "debug -> " + msg);
    }



    // Negative sizes are returned unchanged
    public static final int growCapacity(int size) {
        if (size >= 0) {
            if (size < 3) {
                size++;
            } else if (size < 1073741824) {
                size = (int) (size / 0.75F + 1.0F);
            } else {
                size = Integer.MAX_VALUE;
            }
        }
        return size;
    }


    public static String matchRegexGroup(String str, String regex) {
        try {
            Pattern pattern = Pattern.compile("" + regex + "");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable tr) {
            AppUtils.dumpStackTrace(tr);
        }

        return "?";
    }

    public static HashMap<String, String> parseResultString(String resultString) {
        String[] keyValues = resultString.split(";");
        HashMap<String, String> resultMap = new HashMap<>();

        for (String keyValue : keyValues) {
            String key = keyValue.substring(0, keyValue.indexOf("={"));
            String value = keyValue.substring(keyValue.indexOf(key + "={") + (key + "={").length(), keyValue.lastIndexOf("}"));
            resultMap.put(key, value);
        }



        return resultMap;
    }



    public static final void checkRadix(int radix) {
        if (!(new kotlin.ranges.IntRange(2, 36).contains(radix))) {
            StringBuilder sb = new StringBuilder();

            sb.append("radix ");
            sb.append(radix);
            sb.append(" was not in valid range ");
            sb.append(new kotlin.ranges.IntRange(2, 36));
            throw new IllegalArgumentException(sb.toString());
        }
    }


    public static String extractExternalSdkData(String s) {
        String externalSdkData = null;
        String keyValueString; //字符串状态的键值对
        String key;
        String value;

        try {
            String[] tuples = s.split(";");
            for (String tuple : tuples) {
                keyValueString = tuple;
                String[] keyValue = keyValueString.split("=",2);
                if (keyValue.length == 2) {
                    key = keyValue[0].trim();
                    value = keyValue[1].trim();
                    if(TextUtils.equals(key, "externalSdkData")) {
                        // 去除前后的花括号
                        externalSdkData = value.substring(1, value.length() - 1);
                    }
                }
            }
        } catch (Throwable tr) {
            AppUtils.dumpStackTrace(tr);
        }

        return externalSdkData;
    }

    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final CharOrderStrategy createSequence(Direction direction) {
            return Strategy.CarryBitAnimation(direction);

    }


    public static final kotlin.enums.EnumEntries enumEntries(Enum[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    // Parses "minutes:seconds.fraction" into seconds; trailing empty parts of each split are dropped
    public static float parseTimeToMinutes(String time) {
        List parts = new kotlin.text.Regex(":").split(time, 0); // 按":"分割
        Collection kept = kotlin.collections.CollectionsKt.emptyList();
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    kept = kotlin.collections.CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] minuteSecond = (String[]) kept.toArray(new String[0]);

        if (minuteSecond.length != 2) {
            throw new IllegalArgumentException("Invalid time format");
        }

        List subParts = new kotlin.text.Regex("\\.").split(minuteSecond[1], 0); // 按"."分割
        Collection keptSub = kotlin.collections.CollectionsKt.emptyList();
        if (!subParts.isEmpty()) {
            ListIterator iterator = subParts.listIterator(subParts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    keptSub = kotlin.collections.CollectionsKt.take(subParts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] secondsParts = (String[]) keptSub.toArray(new String[0]);

        if (secondsParts.length != 2) {
            throw new IllegalArgumentException("Invalid time format");
        }

        int minutes = Integer.parseInt(minuteSecond[0]);
        int seconds = Integer.parseInt(secondsParts[0]);
        int fraction = Integer.parseInt(secondsParts[1]);

        // 小数部分按位数换算：1位为十分之一，2位为百分之一，其余为千分之一
        int digits = secondsParts[1].length();
        float divisor;
        if (digits == 1) {
            divisor = 10.0F;
        } else if (digits == 2) {
            divisor = 100.0F;
        } else {
            divisor = 1000.0F;
        }

        return minutes * 60 + seconds + fraction / divisor;
    }
    public static String formatExpireTime(int timeZone, String vipExpireTime, String datePattern) {

        // 偏移分钟数对应的毫秒数
        int timeZoneInMillis = timeZone * 60 * 1000;
        // 创建SimpleDateFormat对象，指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //创建日期对象
        Date date;
        long timestamp = 0L;
        try {
            date = sdf.parse(vipExpireTime);
            timestamp = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long diff = timestamp - timeZoneInMillis; // 计算时间差

        // 按 datePattern 格式化
        SimpleDateFormat zFormat = new SimpleDateFormat(datePattern);
        String datetime = zFormat.format(new Date(diff));
        logInfo("" + datetime);
        return datetime;
    }
    public static String getRemainingDays(int timeZone,String vipExpireTime) {
        // 偏移分钟数对应的毫秒数
        int timeZoneInMillis = timeZone * 60 * 1000;
        // 创建SimpleDateFormat对象，指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //创建日期对象
        Date date;
        long timestamp = 0L;
        try {
            date = sdf.parse(vipExpireTime);
            timestamp = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long diff = timestamp - timeZoneInMillis; // 计算时间差

        Date currentDate = new Date();
        String datetime;
        if (diff > currentDate.getTime()) {
            long diffMillis = diff - currentDate.getTime(); // 计算时间差
            long diffSeconds = diffMillis / 1000; // 转换为秒
            long diffMinutes = diffSeconds / 60; // 转换为分钟
            long diffHours = diffMinutes / 60; // 转换为小时
            long diffDays = diffHours / 24; // 转换为天数
            diffDays = diffDays + 1;
            logError("格式化时间到 天："+diffDays+"");
            datetime = String.valueOf(diffDays);
        } else {
            datetime = "0";
        }
        // 确保 datetime 不返回负值
        return (Integer.parseInt(datetime) >= 0) ? datetime : "0"; // 如果结果为负值，则返回 0
    }

    public static String getPromotionTag() {
        Calendar calendar = Calendar.getInstance();

        // 获取月份（从0开始计数，所以需要加1）
        int month = calendar.get(Calendar.MONTH) + 1;
        // 获取日期
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        logDebug("AppTrace 日期 = {"+month+""+day+"");
        if (month == 6 && day <= 25) {
            return "618";
        } else if (month == 5 && day > 10) {
            return "618";
        }

        return "";
    }


    public static final boolean equalsIgnoreCase(char thisChar, char thatChar, boolean ignoreCase) {
        if (thisChar == thatChar) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperThis = Character.toUpperCase(thisChar);
            char upperThat = Character.toUpperCase(thatChar);
            return upperThis == upperThat || Character.toLowerCase(upperThis) == Character.toLowerCase(upperThat);
        }
    }


    public static byte[] intToBytes(int value) {
        byte[] result = new byte[4];
        result[3] = (byte)(value % 256);
        result[2] = (byte)(value >> 8 % 256);
        result[1] = (byte)(value >> 8 >> 8 % 256);
        result[0] = (byte)(value >> 8 >> 8 >> 8 % 256);
        return result;
    }


    public static ArrayList<byte[]> buildAudioFrames(byte[] parts) {
        // 字节 10、11 组成的 16 位值（低字节在前）按 48kHz 换算为纳秒
        long time_offset = ((parts[11] & 255) << 8 | parts[10] & 255) * 1000000000L / 48000L;

        ArrayList<byte[]> resultList = new ArrayList<>(3);

        resultList.add(parts);

        byte[] timeOffsetBytes = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(time_offset).array();

        resultList.add(timeOffsetBytes);

        long timeOffsetNs = 80000000L;
        byte[] timeOffsetBytesNs = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(timeOffsetNs).array();
        resultList.add(timeOffsetBytesNs);

        return resultList;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static final Map toSingletonMap(Map map) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singleton;
    }



    @Override
    public Context getViewContext() {
        return AppBootstrap.getContext();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        AppStatusStore.reportError("activate", e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String json = body.string();
        try {
            JSONObject object = JSON.parseObject(json);
            if (CommonUtils.toInt(object.getInteger("code")) == 1) {
                SpConfig.markActiveUserReported();
                logDebug("activeUserReport 激活成功 msg -> $json");
            } else {
                String msg = object.getString("msg");
                TextUtils.isEmpty(msg);
                AppStatusStore.reportErrorWithParam("activate", msg, "&code=0");
                logDebug("activeUserReport 激活失败 msg -> $json");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Gathers unrelated helpers as static methods: tagged logging, pay result string parsing, time and
 * expiry formatting, device id and OAID lookup, view elevation and byte packing. Next to them it
 * gives small implementations of several callback, source, encoder and factory interfaces. Shared
 * state is the static uniqueId cache with the SharedPreferences entries it mirrors, plus the
 * .SystemConfig files on external storage that two methods delete. Some interface methods return
 * fixed values or do nothing. The OkHttp callbacks turn an activation request's outcome into an
 * SpConfig call or an error report.
 */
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

import app.binding.BindingViewFinder;
import app.bytes.BufferFiles;
import app.collect.CollectionUtils;
import app.collect.EmptyCollection;
import app.common.ValuePair;
import app.elevation.ElevationOverlayProvider;
import app.encoder.DataEncoder;
import app.encoder.EncodeOptions;
import app.enums.EnumEntryList;
import app.factory.ObjectFactory;
import app.lifecycle.LifecycleCallback;
import app.lifecycle.LifecycleSource;
import app.net.ConnectionResponse;
import app.oaid.OaidSupplier;
import app.outline.AlternateTreatment;
import app.outline.PrimaryTreatment;
import app.outline.ShapeBackgroundDrawable;
import app.payenv.PayTask;
import app.paylog.PayLog;
import app.payresult.ResultStatus;
import app.player.buffer.SampleBuffer;
import app.player.events.FormatInfo;
import app.player.source.SampleSource;
import app.ranges.IntBounds;
import app.result.Outcome;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.CarryBitStrategy;
import app.shape.ShapeTreatment;
import app.strings.PathBuilder;
import app.strings.PathJoiner;
import app.text.Splitter;
import app.text.StringUtils;
import app.vivo.IdObserver;
import app.vivo.VivoIdHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.prilabex.baselib.mgr.AppStateManager;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import reflect.HelperContract;

public class DeviceHelper implements Callback, HelperContract, SampleSource, OaidSupplier, DataEncoder, LifecycleSource, ObjectFactory {

    public static long cachedTime = -1L;
    public static Method cachedMethod;
    /**
     * Process-wide cache for getUniqueId; once set, that method returns it without reading
     * preferences again.
     */
    public static ValuePair uniqueId;
    public static final DeviceHelper INSTANCE = new DeviceHelper();

    /**
     * All levels log under the "AppTrace" tag with a level prefix in the message; log below is an
     * alias for the debug level.
     */
    public static void logInfo(String msg) {
        Log.i("AppTrace", "info -> " + msg);
    }

    public static void logError(String msg) {
        Log.e("AppTrace", "error -> " + msg);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void logDebug(String msg) {
        Log.d("AppTrace", "debug -> " + msg);
    }



    /**
     * Sets the method and connects, then hands the live, unread connection to ConnectionResponse.
     * A malformed URL or a failed connect surfaces as IOException.
     */
    public static ConnectionResponse openHttpGet(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new ConnectionResponse(urlConnection);
    }

    // Negative sizes are returned unchanged
    public static final int growCapacity(int size) {
        // Sizes 0 to 2 grow by one. Larger sizes are divided by the 0.75 load factor plus one,
        // e.g. 12 / 0.75 + 1 = 17. From 2^30 upward the result is capped at Integer.MAX_VALUE.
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


    /**
     * Returns capture group 2 of the first match found anywhere in str, or "?" when nothing
     * matches. A pattern with fewer than two groups, an invalid pattern or a null str throws
     * inside the try and is logged, which also yields "?".
     */
    public static String matchRegexGroup(String str, String regex) {
        try {
            Pattern pattern = Pattern.compile("" + regex + "");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable tr) {
            AppUtils.logStackTrace(tr);
        }

        return "?";
    }

    /**
     * Starts from a map holding the canceled status code, its memo and an empty result, then
     * replaces it wholesale with the parsed map. If parsing throws, the failure is logged against
     * payTask and the canceled defaults come back instead. A successful parse holds only the keys
     * present in s.
     */
    public static HashMap<String, String> parseAuthResult(PayTask payTask, String s) {
        ResultStatus resultStatus = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("resultStatus", Integer.toString(resultStatus.getCode()));
        hashMap.put("memo", resultStatus.getMemo());
        hashMap.put("result","");

        try {
                hashMap = parseResultString(s);

        } catch (Throwable e) {
            PayLog.logException(payTask, "", "FormatResultEx", e);
        }

        return hashMap;
    }

    /**
     * Expects "key={value}" segments separated by ';'. The key is the text before the first "={",
     * and the value runs to the last '}' of the segment. For example,
     * "resultStatus={9000};memo={ok}" gives resultStatus=9000 and memo=ok. A segment lacking "={"
     * or '}' throws StringIndexOutOfBoundsException, and so does an empty input. A repeated key
     * keeps its last value.
     */
    public static HashMap<String, String> parseResultString(String resultString) {
        String[] keyValues = resultString.split(";");
        HashMap<String, String> resultMap = new HashMap<>();

        for (String keyValue : keyValues) {
            String key = keyValue.substring(0, keyValue.indexOf("={"));
            // The segment starts with key + "={", so this search finds offset 0 and the value
            // begins right after the opening brace.
            String value = keyValue.substring(keyValue.indexOf(key + "={") + (key + "={").length(), keyValue.lastIndexOf("}"));
            resultMap.put(key, value);
        }



        return resultMap;
    }



    /**
     * Removes a config value from two places: the JVM system property of that name, and the file
     * at the path built from ".SystemConfig", the separator and key under the external storage
     * root. Failures in either step are swallowed. The file is deleted only if it exists and is a
     * regular file, so a directory at that path stays.
     */
    public static void deleteSystemConfig(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }

        if (BindingViewFinder.isStorageAvailable()) {
            String relativePath = PathJoiner.join(PathBuilder.start(".SystemConfig"), File.separator, key);
            try {
                if (BindingViewFinder.isStorageAvailable()) {
                    File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
                    if (dir.exists() && dir.isFile()) {
                        dir.delete();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rejects any radix outside 2 and 36, the same limits as Character.MIN_RADIX and MAX_RADIX.
     * The message holds the value and the bounds' string form.
     */
    public static final void checkRadix(int radix) {
        if (!(new IntBounds(2, 36).contains(radix))) {
            StringBuilder sb = new StringBuilder();

            sb.append("radix ");
            sb.append(radix);
            sb.append(" was not in valid range ");
            sb.append(new IntBounds(2, 36));
            throw new IllegalArgumentException(sb.toString());
        }
    }


    /**
     * Splits s on ';' and each pair at its first '=' only, trimming both sides. It returns the
     * externalSdkData value with its first and last characters removed, e.g. "a={1};
     * externalSdkData={xyz}" gives "xyz". The result is null when the key is absent; if the key
     * appears twice, the later one wins.
     */
    public static String extractExternalSdkData(String s) {
        String externalSdkData = null;
        String keyValueString; //字符串状态的键值对
        String key;
        String value;

        try {
            String[] tuples = s.split(";");
            for (String tuple : tuples) {
                keyValueString = tuple;
                // The limit of 2 keeps any further '=' inside the value.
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
            // A null s, or a matching value shorter than two characters, throws and lands here.
            // The method then returns whatever was extracted before the failure, or null.
            AppUtils.logStackTrace(tr);
        }

        return externalSdkData;
    }

    /**
     * Character.isWhitespace excludes no-break spaces such as U+00A0 while isSpaceChar includes
     * them, so combining both treats either kind as blank.
     */
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final CarryBitStrategy createSequence(Direction direction) {
            return new CarryBitStrategy(direction);

    }


    public static final EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }

    // Parses "minutes:seconds.fraction" into seconds; trailing empty parts of each split are dropped
    public static float parseTimeToMinutes(String time) {
        List parts = new Splitter(":").split(time); // 按":"分割
        Collection kept = EmptyCollection.INSTANCE;
        // Keeps the parts up to and including the last non-empty one. If every part is empty, kept
        // stays the empty collection and the length check below rejects it.
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    kept = CollectionUtils.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] minuteSecond = (String[]) kept.toArray(new String[0]);

        // Exactly one ':'-separated pair is accepted; input with no ':' or with two of them
        // throws.
        if (minuteSecond.length != 2) {
            throw new IllegalArgumentException("Invalid time format");
        }

        List subParts = new Splitter("\\.").split(minuteSecond[1]); // 按"."分割
        Collection keptSub = EmptyCollection.INSTANCE;
        if (!subParts.isEmpty()) {
            ListIterator iterator = subParts.listIterator(subParts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    keptSub = CollectionUtils.take(subParts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] secondsParts = (String[]) keptSub.toArray(new String[0]);

        // The seconds need a '.' fraction, so "1:30" throws here.
        if (secondsParts.length != 2) {
            throw new IllegalArgumentException("Invalid time format");
        }

        // Non-digit text throws NumberFormatException in these parses. For example, "01:23.45"
        // gives 1, 23 and 45 with two fraction digits, so the result is 60 + 23 + 0.45 = 83.45.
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
    /**
     * Parses vipExpireTime as "yyyy-MM-dd HH:mm:ss" in the device's default zone, subtracts
     * timeZone minutes, and formats the shifted instant with datePattern. For example, a timeZone
     * of 480 moves 12:00:00 back eight hours to 04:00:00. An unparsable time is printed and
     * treated as epoch 0 before the shift. An invalid datePattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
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
    /**
     * Uses the same parse and minute offset as formatExpireTime, then compares the shifted instant
     * with now. An expiry at or before now gives "0", and so does an unparsable time, since the
     * shifted epoch 0 lies in the past.
     */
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
            // Truncating to whole days and adding one counts a partial final day as full: anything
            // from 1 ms to just under 24 h gives "1", and 25 h gives "2".
            diffDays = diffDays + 1;
            logError("格式化时间到 天："+diffDays+"");
            datetime = String.valueOf(diffDays);
        } else {
            datetime = "0";
        }
        // 确保 datetime 不返回负值
        return (Integer.parseInt(datetime) >= 0) ? datetime : "0"; // 如果结果为负值，则返回 0
    }

    /** The name of the current promotion, such as "618", or "" outside one. */
    public static String getFestivalName() {
        return getPromotionTag();
    }

    /**
     * Returns "618" when the device calendar is in month 5 after day 10, or in month 6 up to day
     * 25; on every other day it returns "". The current Calendar is read on each call.
     */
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

    /**
     * Resolves a (source, id) pair in this order: the in-memory cache, the pair saved in the
     * "sp_name_app_unique_id" preferences, an Android ID, and finally a random id. Whatever is
     * chosen is saved back, so later launches reuse it. Synchronization is on the instance, so
     * concurrent first calls through the same instance resolve the id once.
     */
    public synchronized ValuePair getUniqueId(Context context) {
        if (uniqueId != null) {
            return uniqueId;
        }

        SharedPreferences sp = context.getSharedPreferences("sp_name_app_unique_id", Context.MODE_PRIVATE);
        // "NULL" is the missing-value sentinel, so a stored id counts only when it is some other
        // string.
        String id = sp.getString("app_unique_id", "NULL");
        if (!"NULL".equals(id)) {
            String source = sp.getString("app_unique_id_source", "NULL");
            uniqueId = new ValuePair<>(source, id);
            return uniqueId;
        }


        // A static field in another class is checked first; after a lookup below, it is
        // overwritten with the value found.
        String androidId = androidx.appcompat.widget.j_2.f;
        if (TextUtils.isEmpty(androidId)) {
            try {
                BDConvert bdConvert = BDConvert.INSTANCE;
                // When the BDConvert config supplies a custom Android ID callback, its answer is
                // used instead of the system setting, with null turned into "".
                if (bdConvert.getConfig().getCustomAndroidIDCallback() != null) {
                    CustomAndroidIDCallback idCallback = bdConvert.getConfig().getCustomAndroidIDCallback();
                    if (idCallback != null) {
                        androidId = idCallback.get();
                        if (androidId == null) {
                            androidId = "";
                        }
                    } else {
                        androidId = "";
                    }
                } else {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
                androidx.appcompat.widget.j_2.f = androidId;
            } catch (Exception e) {
                // 吞异常
            }
        }

        if (!TextUtils.isEmpty(androidId)) {
            uniqueId = new ValuePair<>("android_id", androidId);
        } else {
            // An empty or failed lookup falls back to 16 hex characters: the UUID's 32 hex digits
            // with dashes removed, cut to the first half.
            String uuid = UUID.randomUUID().toString();
            String substring = StringUtils.replace(uuid, "-", "").substring(0, 16);
            uniqueId = new ValuePair<>("random_id", substring);
        }


        // The source label ("android_id" or "random_id") is stored with the value so the cached
        // pair can be rebuilt on later launches. apply() writes asynchronously, and the in-memory
        // cache already holds the pair.
        sp.edit().putString("app_unique_id_source", (uniqueId != null ? (String) uniqueId.first : null)).putString("app_unique_id", (uniqueId != null ? (String) uniqueId.second : null)).apply();

        return uniqueId;
    }


    /**
     * Does nothing unless the view's background is a ShapeBackgroundDrawable; setShadowElevation
     * below uses the same check.
     */
    public static void updateElevation(View drawable) {
        Drawable background = drawable.getBackground();
        if (background instanceof ShapeBackgroundDrawable) {
            updateElevationInternal(drawable, (ShapeBackgroundDrawable) background);
        }
    }

    public static void setShadowElevation(View drawable, float elevation) {
        Drawable background = drawable.getBackground();
        if (background instanceof ShapeBackgroundDrawable) {
            ShapeBackgroundDrawable mMaterialShapeDrawable = (ShapeBackgroundDrawable) background;
            mMaterialShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Sums the elevation of every View ancestor and stores the sum on the drawable state. It
     * invalidates only when the sum changed, so repeat calls on an unchanged hierarchy cause no
     * redraw. Nothing happens when the state has no overlay provider or the provider is disabled.
     */
    public static void updateElevationInternal(View view, ShapeBackgroundDrawable shapeDrawable) {
        ShapeBackgroundDrawable.DrawableState drawableState = shapeDrawable.drawableState;
        ElevationOverlayProvider elevationOverlayProvider = drawableState.overlayProvider;
        if (elevationOverlayProvider != null && elevationOverlayProvider.enabled) {
            float elevationTotal = 0.0f;

            // 累加所有父 View 的 elevation
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                elevationTotal += ViewCompat.getElevation((View) parent);
            }

            if (drawableState.parentElevation != elevationTotal) {
                drawableState.parentElevation = elevationTotal;
                shapeDrawable.invalidateElevation();
            }
        }
    }

    /**
     * Type 1 selects AlternateTreatment; every other value, including 0 and negatives, selects
     * PrimaryTreatment.
     */
    public static ShapeTreatment createTreatment(int type) {
        if (type == 1) {
            return new AlternateTreatment();
        }
        return new PrimaryTreatment();
    }

    /**
     * Returns normally for any value that is not an Outcome.Failure, including null; a failure's
     * stored exception is rethrown as it is, checked or not.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Outcome.Failure) {
            throw sneakyThrow(((Outcome.Failure) result).exception);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable propagates unchanged. The declared return type only lets callers
        // write throw, and no value is ever returned.
        throw (T) thrown;
    }

    public static final Outcome.Failure wrapException(Throwable exception) {
        return (new Outcome.Failure(exception));
    }
    /**
     * Equal chars match at once. Only when ignoreCase is set does it compare the uppercase forms
     * and then the lowercase of those, which also pairs letters whose uppercase forms differ but
     * whose lowercase forms agree. For example, 'a' and 'A' match on uppercase.
     */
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


    /**
     * Packs value big-endian: % binds tighter than >>, so each step shifts by a further 8 bits,
     * and 0x01020304 gives {1, 2, 3, 4}. The casts keep the low byte, so negative values produce
     * their two's-complement bytes.
     */
    public static byte[] intToBytes(int value) {
        byte[] result = new byte[4];
        result[3] = (byte)(value % 256);
        result[2] = (byte)(value >> 8 % 256);
        result[1] = (byte)(value >> 8 >> 8 % 256);
        result[0] = (byte)(value >> 8 >> 8 >> 8 % 256);
        return result;
    }


    /**
     * Returns three entries: the given array itself, the delay in nanoseconds, and the constant
     * 80,000,000 ns (80 ms), the last two as 8-byte longs. parts needs at least 12 bytes or the
     * index reads throw. For example, bytes 10 and 11 of 0x38 and 0x01 give 312, and 312 *
     * 1,000,000,000 / 48,000 = 6,500,000 ns. Multiplying by the long constant first keeps the
     * product in long range and avoids truncating before the division.
     */
    public static ArrayList<byte[]> buildAudioFrames(byte[] parts) {
        // 字节 10、11 组成的 16 位值（低字节在前）按 48kHz 换算为纳秒
        long time_offset = ((parts[11] & 255) << 8 | parts[10] & 255) * 1000000000L / 48000L;

        ArrayList<byte[]> resultList = new ArrayList<>(3);

        resultList.add(parts);

        // nativeOrder makes the byte layout of both longs follow the device's architecture.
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

    /**
     * Copies only the first entry in the map's iteration order into an immutable one-entry map.
     * Other entries are dropped, and an empty map throws NoSuchElementException.
     */
    public static final Map toSingletonMap(Map map) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singleton;
    }


    @Override
    public void start(LifecycleCallback listener) {
        // Calls back synchronously. stop below is a no-op, so the listener never gets a matching
        // stop call.
        listener.onStart();

    }

    @Override
    public void stop(LifecycleCallback listener) {
    }

    @Override
    public void onStop() {

    }

    @Override
    public int readData(FormatInfo formatInfo, SampleBuffer buffer, int readFlags) {
        // Ignores formatInfo and readFlags; every call sets the buffer's flags to 4 and returns
        // -4.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public String getOaid(Context appContext) {
        // Returns null when VivoIdHelper reports no support, and a cached oaid directly when one
        // exists. Otherwise it issues queryId(0, null), registers a content observer on the OAID
        // URI if none exists yet, and reads oaid again, which may still be null.
        VivoIdHelper.getInstance(appContext);
        boolean isSupported = VivoIdHelper.supported;
        String oaid = null;
        if (!isSupported) {
            return null;
        }
        VivoIdHelper.getInstance(appContext);
        if (VivoIdHelper.supported) {
            oaid = VivoIdHelper.oaid;
            if (oaid == null) {
                VivoIdHelper.queryId(0, null);
                // The null check keeps registration to at most one observer across calls;
                // notifyForDescendants true also covers URIs beneath the OAID path.
                if (VivoIdHelper.observer == null) {
                    Context helperContext = VivoIdHelper.appContext;
                    VivoIdHelper.observer = new IdObserver(VivoIdHelper.instance, 0);
                    helperContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true, VivoIdHelper.observer);
                }
                oaid = VivoIdHelper.oaid;
            }
        }
        return oaid;
    }

    @Override
    public int getDuration(long position) {
        return 0;



    }

    @Override
    public boolean isReady() {
        return true;



    }

    @Override
    public Object createPool() {
        // Each call returns a new empty ArrayDeque, so no pool is shared.
        return new ArrayDeque<>();
    }

    /**
     * Clears the system property, then acts only when AppUtils.isBlank accepts the empty string.
     * In that case it deletes whatever exists at .SystemConfig/name on external storage. It
     * returns "" once an existing path was found, whether or not the delete succeeded. It returns
     * null when nothing was found, storage was unavailable or an exception was thrown. If isBlank
     * rejects the empty string, no file is touched and "" is returned.
     */
    public static String clearConfigProperty(String name) {
        try {
            System.clearProperty(name);
        } catch (Throwable tr) { }
        String defValue = "";
        if (AppUtils.isBlank("")) {
            String relativePath = PathJoiner.join(PathBuilder.start(".SystemConfig"), File.separator, name);
            try {
                if (BindingViewFinder.isStorageAvailable()) {
                    String appdirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File f = new File(appdirPath, relativePath);
                    if (f.exists()) {
                        f.delete();
                        return defValue;
                    }
                }
            } catch (Exception ignored) {
            }
            defValue = null;
        }
        return defValue;
    }


    @Override
    public boolean writeBuffer(Object data, File file, EncodeOptions options) {
        boolean success;
        try {
            BufferFiles.write((ByteBuffer) data, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        AppStateManager.reportError("activate", e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // body.string() reads and closes the body, so it can be called once. An IOException here
        // propagates to OkHttp, while JSON errors below are only printed.
        ResponseBody body = response.body();
        String json = body.string();
        try {
            JSONObject object = JSON.parseObject(json);
            // Only code 1 counts as activation and calls SpConfig.markActivated; any other code is
            // reported with the server's msg and "&code=0".
            if (CommonUtils.toInt(object.getInteger("code")) == 1) {
                SpConfig.markActivated();
                logDebug("activeUserReport 激活成功 msg -> " + json);
            } else {
                String msg = object.getString("msg");
                TextUtils.isEmpty(msg);
                AppStateManager.reportErrorDetail("activate", msg, "&code=0");
                logDebug("activeUserReport 激活失败 msg -> " + json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Static helpers for an Android app. They save files into the public media collections, parse and
 * format dates and numbers, URL-encode text, read device and app facts, and check network, VPN and
 * proxy state. Several device getters share one pattern: they read a cached value from
 * AppStateManager's user bean or from RegionUtils2 preferences, and only on a miss do they query
 * the system, persist the result and report it through AppStateManager.updateCollect. Media saving
 * splits on API level. Before Q, files are copied into a public directory and scanned. From Q on,
 * a MediaStore row is inserted, filled through copyFileToUri and then made visible. The network
 * checks chain into checkNetworkCapability, which shows a toast through mainHandler when the
 * network is not validated.
 */
package com.prilabex.baselib.utils;

import static log.LogHelper.logD;
import static log.LogHelper.logI;
import app.pay2.DeviceHelper;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.core.AppBootstrap;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.UserBean;
import com.prilabex.baselib.net.Contact;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import lombok.SneakyThrows;

public final class CommonUtils {

    /** Set once a user-info answer has been saved in this process (BasePresenter.UserInfoSaver). */
    public static volatile boolean userInfoLoaded;

    /** Whether this process already holds the server's user info, so MainActivity need not ask again. */
    public static boolean isUserInfoLoaded() {
        return userInfoLoaded;
    }

    public static final ArrayList pendingTasks = new ArrayList();
    /**
     * Handler on the main looper. checkNetworkCapability posts its toast here, so the check can be
     * called from a background thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss in the device's default time zone and
     * locale. A new formatter is built per call, so no SimpleDateFormat, which is not thread-safe,
     * is shared between threads.
     */
    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return simpleDateFormat.format(curDate);
    }

    /**
     * Version code cached after the first successful lookup in getVersionCode. 0 means not yet
     * read, so a failed lookup leaves it at 0 and the next call tries again.
     */
    public static int cachedVersionCode = 0;

    //保存音频或图片
    public static boolean saveFileToGallery(Context context, String palFilePath) {
        // Returns true when the copy went through; any exception is printed and turns into false.
        // Below Q the file is copied by path into a public directory. From Q on it goes through
        // MediaStore, because scoped storage blocks direct writes to shared directories.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(palFilePath);
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            File targetFileMedia;
            // A MIME type containing "audio" goes to the Music directory. Anything else, including
            // an unrecognised name that gives a null type, goes to DCIM.
            if (contentType != null && contentType.contains("audio")) {
                targetFileMedia = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC); // 音乐目录
            } else {
                targetFileMedia = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM); // 相册目录
            }
            // The target is <public dir>/<package name>/<source file name>. mkdirs creates the
            // package folder on first use, and FileOutputStream overwrites an existing file of the
            // same name.
            File dirFile = new File(targetFileMedia, context.getPackageName() + File.separator);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File targetFile = new File(targetFileMedia, context.getPackageName() + File.separator + file.getName());

            FileInputStream is = null;
            BufferedOutputStream bos = null;
            try {
                is = new FileInputStream(file);
                bos = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] b = new byte[1024];
                int read;
                // Copies in 1024-byte chunks until read reports end of file, writing only the
                // bytes actually read in each pass.
                while ((read = is.read(b)) > 0) {
                    bos.write(b, 0, read);
                }
                // Asks the media scanner to index the new file so gallery and music apps can list
                // it. The completion callback does nothing, and true is returned without waiting
                // for the scan.
                MediaScannerConnection.scanFile(context,
                        new String[]{targetFile.getAbsolutePath()},
                        new String[]{contentType},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                //扫描完成
                            }
                        }
                );
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // Runs on both success and failure. Closing bos also flushes its last buffered
                // bytes to the target file.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            boolean ret = true;
            try {
                ContentResolver resolver = context.getContentResolver();
                File file = new File(palFilePath);

                Uri insertUri;
                ContentValues values2;
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                logI("获取 contentType = " + contentType);
                // Audio rows go into the audio collection under Music/<package>. All other files
                // are inserted into the image collection under DCIM/<package>.
                if (contentType != null && contentType.contains("audio")) {
                    long now = System.currentTimeMillis();
                    ContentValues audios = buildAudioValues(context, file, now);
                    insertUri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audios);
                    values2 = audios;
                } else {
                    long now = System.currentTimeMillis();
                    // Every other type goes through buildImageValues; a known image MIME type
                    // replaces its image/png default.
                    ContentValues videos = buildImageValues(context, file, now);
                    if (contentType != null && contentType.startsWith("image")) {
                        videos.put(MediaStore.MediaColumns.MIME_TYPE, contentType);
                    }
                    insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, videos);
                    values2 = videos;
                }
                // Writes the file's bytes into the new row. Any exception from the insert, the
                // copy or the update below is caught and turns into false.
                copyFileToUri(context, resolver, file, insertUri);

                // Cleared so that the update sets only IS_PENDING and does not rewrite the title,
                // dates and size given at insert.
                values2.clear();
                values2.put(MediaStore.MediaColumns.IS_PENDING, 0); // 表示文件[对用户]可见
                context.getContentResolver().update(insertUri, values2, null, null);
                // Extra scan request by content Uri, sent after the row has been made visible.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));

            } catch (Exception e) {
                e.printStackTrace();
                ret = false;
            }

            return ret;
        }
    }

    //保存视频
    public static void saveVideoToLocation(String palFilePath, Contact.SaveVideoToLocationCallBack callBack) {
        // Uses the application context, so no Activity is needed. The outcome goes only to
        // callBack: code 1 with an empty message on success, or 0 with the exception message on
        // failure.
        Context context = AppBootstrap.application.getApplicationContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File targetFileMedia = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM); // 相册目录
            File file = new File(palFilePath);
            File dirFile = new File(targetFileMedia, context.getPackageName() + File.separator);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File targetFile = new File(targetFileMedia, context.getPackageName() + File.separator + file.getName());

            FileInputStream is = null;
            BufferedOutputStream bos = null;
            try {
                is = new FileInputStream(file);
                bos = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] b = new byte[1024];
                int read;
                while ((read = is.read(b)) > 0) {
                    bos.write(b, 0, read);
                }
                MediaScannerConnection.scanFile(context,
                        new String[]{targetFile.getAbsolutePath()},
                        new String[]{"video/*"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                //扫描完成
                            }
                        }
                );
                // Success is reported once the bytes are written and the scan is requested; the
                // scan result is not awaited.
                callBack.onSaveResult(1, "");
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onSaveResult(0, e.getMessage());
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                ContentResolver resolver = context.getContentResolver();
                File file = new File(palFilePath);

                // These logs record whether the source exists and how large it is. After the copy,
                // the size seen at the new row's path is logged so the two can be compared.
                logI("文件路径 文件存在 - " + file.exists());
                logI("文件路径 文件 - " + palFilePath);
                logI("文件路径 文件大小 - " + file.length());

                long now = System.currentTimeMillis();
                // The row goes into the video collection under DCIM/<package> with MIME type
                // video/mp4.
                ContentValues videos = buildVideoValues(context, file, now);
                Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);

                // The path is resolved before the copy so the file behind the row can be measured
                // afterwards. If the path is null, new File throws and the catch reports 0.
                String path = FileUtils2.getPathFromUri(context, insertUri);
                copyFileToUri(context, resolver, file, insertUri);

                File file1 = new File(path);
                logI("文件路径 路径 = " + path);
                logI("文件路径 大小 = " + file1.length());

                // As in saveFileToGallery, the values are cleared so that the update only sets
                // IS_PENDING to 0.
                videos.clear();
                videos.put(MediaStore.MediaColumns.IS_PENDING, 0); // 表示文件[对用户]可见
                context.getContentResolver().update(insertUri, videos, null, null);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));

                callBack.onSaveResult(1, "");
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onSaveResult(0, e.getMessage());
            }
        }
    }

    //将String类型的日期转换为long类型的毫秒
    public static long parseDateToMillis(String dateString) {
        // Parses the pattern that getCurrentTime produces, in the default time zone. Text that
        // does not match yields 0 instead of an exception, and that 0 looks the same as the epoch
        // itself. Extra text after a full match is ignored by DateFormat.parse.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date d;
        try {
            d = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            d = null;
        }
        if (d == null) {
            return 0;
        }
        return d.getTime();
    }

    /**
     * Builds the decimal from the integer's string form, so 42 becomes 42 with scale 0. A null
     * argument throws inside the try and yields 0.
     */
    public static BigDecimal toBigDecimal(Integer doubleVal) {
        try {
            return new BigDecimal(doubleVal.toString());
        } catch (Exception ex) {
            return new BigDecimal("0");
        }
    }

    //将对象转化为int 且是安全的 (不需要try catch的麻烦)
    public static int parseIntSafe(Object objVal) {
        try {
            // Goes through double, so decimals and exponent forms are accepted: "12.6" becomes 13
            // and "1e3" becomes 1000. DecimalFormat("0") rounds half to even, so "2.5" gives 2 and
            // "3.5" gives 4. Null, non-numeric text, or a value outside the int range ends in an
            // exception and returns 0.
            return Integer.parseInt(new DecimalFormat("0").format(Double.parseDouble(objVal.toString())));
        } catch (Exception e) {
            return 0;
        }
    }

    //获取今天的日期为int
    public static int getTodayAsInt() {
        // yyyyMMdd gives eight digits, which fit in an int, so calendar days compare as plain
        // numbers. The date is taken in the default time zone.
        return parseIntSafe(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    //将string复制到剪切板
    public static void copyToClipboard(String info) {
        // Needs a current Activity to reach the clipboard service. The clip is labelled "copy" and
        // replaces whatever was on the clipboard.
        Activity activity = AppBootstrap.getCurrentActivity();
        ClipData clip = ClipData.newPlainText("copy", info);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(clip);
    }

    //Android Q 及以上把文件内容写入媒体库的 Uri
    @SneakyThrows
    public static void copyFileToUri(Context context, ContentResolver resolver, File file, Uri insertUri) {
        // Copies only when the device runs Q or later and the app also targets Q or later;
        // otherwise it returns without writing. @SneakyThrows lets an IOException escape without
        // being declared. try-with-resources closes the stream the resolver opened. res is the
        // byte count that Files.copy returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                try (OutputStream os = resolver.openOutputStream(insertUri)) {
                    Object res = Files.copy(file.toPath(), os);
                    logI("复制文件 copy = " + res);
                }
            }
        }
    }

    /**
     * The user's channel (AppStatusStore.getUmChannel) under the name some callers use.
     */
    public static String getUmChannel() {
        return AppStatusStore.getUmChannel();
    }

    /**
     * Delegates to urlEncode, so null gives an empty string rather than an exception.
     */
    public static String encodeParam(String info) {
        return urlEncode(info);
    }

    /**
     * A boxed number as an int, 0 when it is missing.
     */
    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * The text as it goes in a request field: URL-encoded UTF-8.
     */
    public static String encodeText(String text) {
        return urlEncode(text);
    }

    public static String urlEncode(String info) {
        // Form-encodes as UTF-8: "a b&c" becomes "a+b%26c", so spaces turn into + rather than %20.
        // A null argument throws inside the try, and the method returns the empty string.
        String result = "";
        try {
            result = URLEncoder.encode(info, "utf-8");
        } catch (Exception e) {

        }
        return result;
    }

    public static String formatDuration(long ms) {
        // Hours are dropped, so only the minutes and seconds within the hour are shown. For
        // example, 3,725,000 ms gives a = 125,000, minute = 2, b = 5,000, second = 5, and the
        // result is "02:05".
        long a = ms % (60 * 60 * 1000);//分+秒的毫秒，去掉小时后的毫秒
        long minute = a / (60 * 1000);
        long b = ms % (60 * 60 * 1000) % (60 * 1000);
        long second = b / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    //获取系统版本
    public static String getOsVersion() {
        // Cached in the user bean. While the field is empty, the release string is read from
        // Build, saved and reported through updateCollect; later calls return the saved value.
        String osVer = AppStateManager.getUserBean().phoneAndroidVersion;
        if (TextUtils.isEmpty(osVer)) {
            osVer = android.os.Build.VERSION.RELEASE;
            AppStateManager.getUserBean().phoneAndroidVersion = osVer;
            AppStateManager.saveUserBean();
            AppStateManager.updateCollect("系统版本信息", osVer);
        }
        return osVer;
    }

    /**
     * Builds the name, MIME type, timestamp and size columns. RELATIVE_PATH is only set on Q and
     * later, where MediaStore uses it to place the file under Music/<package>. The MIME type is
     * always audio/mpeg, whatever the actual file is.
     */
    public static ContentValues buildAudioValues(Context context, File file, long now) {
        ContentValues audios = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audios.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + File.separator + context.getPackageName());
        }
        audios.put(MediaStore.MediaColumns.TITLE, file.getName());
        audios.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        audios.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        audios.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        audios.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        audios.put(MediaStore.MediaColumns.DATE_ADDED, now);
        audios.put(MediaStore.MediaColumns.SIZE, file.length());
        return audios;
    }

    /**
     * Same columns as buildAudioValues, but placed under DCIM/<package> with a default MIME type
     * of image/png. saveFileToGallery overrides that default for recognised image types.
     */
    public static ContentValues buildImageValues(Context context, File file, long now) {
        ContentValues images = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            images.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        images.put(MediaStore.MediaColumns.TITLE, file.getName());
        images.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        images.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        images.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        images.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        images.put(MediaStore.MediaColumns.DATE_ADDED, now);
        images.put(MediaStore.MediaColumns.SIZE, file.length());
        return images;
    }

    /**
     * Same columns again for videos under DCIM/<package>, always labelled video/mp4.
     */
    public static ContentValues buildVideoValues(Context context, File file, long now) {
        ContentValues videos = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videos.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        videos.put(MediaStore.MediaColumns.TITLE, file.getName());
        videos.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        videos.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        videos.put(MediaStore.MediaColumns.DATE_TAKEN, now);
        videos.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        videos.put(MediaStore.MediaColumns.DATE_ADDED, now);
        videos.put(MediaStore.MediaColumns.SIZE, file.length());
        return videos;
    }

    //获取app的版本号
    public static int getVersionCode(Context context) {

        // Queries the PackageManager only while the cache is 0. The first success also reports the
        // code through updateCollect.
        if (CommonUtils.cachedVersionCode == 0) {
            String pkName = context.getPackageName();
            try {
                CommonUtils.cachedVersionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
                Boolean trace = AppStateManager.traceEnabled;
                AppStateManager.updateCollect("App版本号", CommonUtils.cachedVersionCode + "");
                logD("applog 获取当前版本号 versionCode = " + CommonUtils.cachedVersionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return CommonUtils.cachedVersionCode;
    }

    //kind 为1时返回品牌，否则返回型号
    public static String getPhoneBrandOrModel(int kind) {
        // Brand and model are cached together in the user bean. If either is empty, both are
        // re-read from Build, saved and reported as one "brand model" string.
        String brand = AppStateManager.getUserBean().phoneBrand;
        String phoneModel = AppStateManager.getUserBean().phoneModel;
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(phoneModel)) {
            brand = android.os.Build.BRAND;
            phoneModel = android.os.Build.MODEL;
            UserBean bean = AppStateManager.getUserBean();
            bean.phoneBrand = brand;
            bean.phoneModel = phoneModel;
            AppStateManager.saveUserBean();
            AppStateManager.updateCollect("设备型号", brand + " " + phoneModel);
        }
        // kind 1 selects the brand; every other value, including 0, selects the model.
        if (kind == 1) {
            return brand;
        } else {
            return phoneModel;
        }
    }

    //获取设备标识，依次尝试多种来源，结果缓存到本地
    public static String getDeviceId(ContextWrapper context) {
        // A stored id is returned at once. The chain below always ends with a non-empty value that
        // it stores, so it runs only when nothing is stored yet.
        String deviceId = RegionUtils2.getInstance().getPreferences().getString("uuid_deviceId", "");

        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // Sources are tried in order: DeviceIdHelper, the wlan0 MAC address, the serial number
        // from DeviceInfo, then a random UUID. Each step has its own try, so a failure falls
        // through to the next source.
        try {
            if (TextUtils.isEmpty(deviceId)) {
                DeviceIdHelper deviceIdHelper = DeviceIdHelper.getInstance(context);
                deviceId = deviceIdHelper.deviceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = CommonUtils.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceInfo.getSerialNumber(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }

        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // second call in the same process finds the id.
        RegionUtils2.getPreferences().edit().putString("uuid_deviceId", deviceId).apply();

        return deviceId;
    }

    //检查网络是否可用
    public static boolean isNetworkAvailable(Context mContext) {
        // A null context returns false. The active network must be connected and in state
        // CONNECTED, and then checkNetworkCapability must find it validated. That last check also
        // shows a toast when it fails.
        if (mContext != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            if (networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return checkNetworkCapability(mContext);
                }
            }
        }
        return false;
    }

    //网络不可用时在界面上提示，返回true表示网络不可用
    public static boolean checkNetworkAndNotify() {
        // Returns true when the network is unusable, the inverse of isNetworkAvailable, and shows
        // a toast on the UI thread in each of those cases. With no current Activity it returns
        // true without a toast.
        Activity activity = AppBootstrap.getCurrentActivity();
        if (activity != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "网络不可用", Toast.LENGTH_SHORT).show());
                return true;
            }
            if (networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return !checkNetworkCapability(activity);
                } else {
                    activity.runOnUiThread(() -> Toast.makeText(activity, "网络不可用", Toast.LENGTH_SHORT).show());
                    return true;
                }
            } else {
                activity.runOnUiThread(() -> Toast.makeText(activity, "网络不可用", Toast.LENGTH_SHORT).show());
            }
        }
        return true;
    }

    //获取mac地址
    public static String getMacAddress() {
        // A stored non-empty address is returned at once. An empty stored value counts as missing
        // and triggers a new lookup.
        SharedPreferences preferences = RegionUtils2.getInstance().getPreferences();
        String macSerial = preferences.getString("MacAddress", "");
        if (macSerial.length() > 0) {
            return macSerial;
        }
        try {
            // Only the interface named wlan0 is read. If there is none, the loop ends and the
            // empty string read from preferences is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                // A wlan0 without a hardware address returns empty without storing anything.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, with %X treating the
                    // byte as unsigned. For example, bytes 0x0A and 0xFF give "0A:FF:", and the
                    // trailing colon is removed below to leave "0A:FF".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }

                // Stored before the emptiness check, so an empty result is written too. The length
                // check above makes later calls look it up again anyway.
                RegionUtils2.getPreferences().edit().putString("MacAddress", res1.toString()).apply();

                macSerial = res1.toString();
                if (TextUtils.isEmpty(macSerial)) {
                    return "";
                }

                break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return macSerial;
    }

    //获取屏幕高度px
    public static int getScreenHeight(Context context) {
        // Height and width are cached as a pair in preferences, and a 0 in either triggers a new
        // measurement. This method does not refresh them once stored, so they keep the orientation
        // seen at the first measurement.
        int screenHeight = RegionUtils2.getPreferences().getInt("screen_height", 0);
        int screenWidth = RegionUtils2.getPreferences().getInt("screen_width", 0);
        if (screenHeight == 0 || screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;

            // commit writes synchronously, so the values are on disk before the method returns.
            // Both keys are written, so getScreenWidth finds the pair as well.
            RegionUtils2.getPreferences().edit().putInt("screen_height", screenHeight).commit();
            RegionUtils2.getPreferences().edit().putInt("screen_width", screenWidth).commit();

            Boolean trace = AppStateManager.traceEnabled;
            AppStateManager.updateCollect("屏幕分辨率", screenWidth + "*" + screenHeight);
        }
        return screenHeight;
    }

    //获取屏幕宽度px
    public static int getScreenWidth(Context context) {
        // Mirrors getScreenHeight and shares the same cached pair; only the returned dimension
        // differs.
        int screenHeight = RegionUtils2.getPreferences().getInt("screen_height", 0);
        int screenWidth = RegionUtils2.getPreferences().getInt("screen_width", 0);
        if (screenHeight == 0 || screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            RegionUtils2.getPreferences().edit().putInt("screen_height", screenHeight).commit();
            RegionUtils2.getPreferences().edit().putInt("screen_width", screenWidth).commit();

            Boolean trace = AppStateManager.traceEnabled;
            AppStateManager.updateCollect("屏幕分辨率", screenWidth + "*" + screenHeight);
        }
        return screenWidth;
    }

    //获取下载渠道
    public static String getChannel() {
        // A channel already in the user bean is returned. It is reported through updateCollect
        // only while its collect count is 0.
        String channel = AppStateManager.getUmChannel();
        if (!TextUtils.isEmpty(channel)) {
            if (Integer.valueOf(AppStateManager.getUserBean().personalCollect.get("App下载渠道").getCollectCount()) == 0) {
                AppStateManager.updateCollect("App下载渠道", channel);
            }
            return channel;
        }
        try {
            // Otherwise the channel comes from the application's manifest meta-data. A missing
            // meta-data bundle throws into the catch, and the method returns the value it started
            // with. A missing key yields null, which is then stored and returned.
            ApplicationInfo appInfo = AppBootstrap.application.getPackageManager().getApplicationInfo(AppBootstrap.application.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            AppStateManager.updateCollect("App下载渠道", channel);

            AppStateManager.getUserBean().umChannel = channel;
            AppStateManager.saveUserBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static String getVersionName(Context context) {
        //获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            // Returns the manifest versionName. On failure, a fixed Chinese message is returned
            // instead of an exception.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String version = packInfo.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }


    //隐藏软键盘
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The input method service is reached through the current Activity rather than through the
        // view's own context; the view only supplies the window token.
        Activity activity = AppBootstrap.getCurrentActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //    Activity对象不为null 且 不在finishing 且 不在destroy中  -> false
//    否则 -> true
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Same test as isActivityFinished, under a second name.
     */
    public static boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isHuaweiDevice() {
        try {
            // True only when the channel exactly equals one fixed name. A null channel throws
            // inside the try and yields false.
            return AppStateManager.getUmChannel().equals("huawei");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    //检查网络是否可用
    public static boolean checkNetworkCapability(Context context) {
        // NET_CAPABILITY_VALIDATED means the system has confirmed that the active network reaches
        // the internet. A network that is connected but held behind a captive portal therefore
        // counts as unavailable here.
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (networkCapabilities != null) {
            isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        logD("网络是否可用 =》 " + isConnected);
        if (!isConnected) {
            // Posted through mainHandler so the toast can be shown even when this runs off the
            // main thread.
            mainHandler.post(() -> Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show());
        }
        return isConnected;
    }

    //是否通过VPN连接
    @SuppressLint("MissingPermission")
    public static boolean isVpnConnected(Activity activity) {
        // Looks only at the legacy TYPE_VPN network info. A connected VPN is reported as a
        // vpn_wifi statistic with vpn=true before returning, and any exception gives false.
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            result = info != null && info.isConnected();
            if (result) {
                AppStateManager.reportStat(activity, "vpn_wifi", "&vpn=true");
            }
        } catch (Exception ex) {
            return false;
        }
        return result;
    }

    //是否设置了http代理
    public static boolean isProxyEnabled(Activity activity) {
        // Reads the JVM's http.proxyHost and http.proxyPort properties, and a missing port becomes
        // -1. A host that is set with port 8080 gives true and reports a vpn_wifi statistic with
        // wifi=true. An empty host or a missing port gives false.
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int port = Integer.parseInt((portStr != null ? portStr : "-1"));

        boolean result = !TextUtils.isEmpty(proxyAddress) && port != -1;
        if (result) {
            AppStateManager.reportStat(activity, "vpn_wifi", "&wifi=true");
        }
        return result;
    }

    //判断微信是否已安装
    public static boolean isWeChatInstalled(Context context) {
        try {
            // The SDK's answer is returned as it is, including false. Only when creating the API
            // object or the check throws does the method scan the installed packages for
            // com.tencent.mm, stopping at the first match.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            return wxapi.isWXAppInstalled();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        boolean isInstalled = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // 获取所有已安装程序的包信息
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    String packageName = packageInfos.get(i).packageName;
                    if ("com.tencent.mm".equals(packageName)) {
                        isInstalled = true;
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isInstalled;
    }
}

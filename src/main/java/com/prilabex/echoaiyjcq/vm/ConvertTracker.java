/*
 * Groups several unrelated static helpers with a set of interface callbacks. The helpers cover
 * click-attribution storage and startup reporting, OpenGL shader program setup, MP4 header
 * sniffing, stream reading, and an activation HTTP callback. On the click path, init calls
 * getClickInfo. On a first run, getClickInfo parses an extra string and stores it through
 * saveClickId; otherwise it reads back stored values through readClickInfo. Those values, along
 * with device and app details, fill the shared common-parameters JSON held in f.b_2.e_4 before the
 * launch_app event is sent. The static initTime makes all of init's setup happen on the first call
 * only. Most interface methods are stubs or single-step delegations.
 */
package com.prilabex.echoaiyjcq.vm;

import a.g_2;

import ad.h0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.x_2;
import androidx.lifecycle.q_2;

import com.prilabex.baselib.mgr.AppUniqueIdHelper;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.baselib.utils.ConfigPrefs;
import com.prilabex.baselib.utils.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s5.w_2;

import v1.n_2;

public class ConvertTracker implements Callback, d4.a_2, ef.c_2, ef.b_2, ef.a_2, ef.d_2, i9.p_2, p5.l_2, f6.f_2, pa.l_2, u5.a_2 {

    /**
     * The value -1 is the sentinel for "init not yet run". init stores the current time here, and
     * every later call to init returns immediately.
     */
    public static long initTime = -1L;

    /**
     * Guards the attribution setup inside init. It is set to true before the setup runs, so a
     * setup that fails partway is not attempted again.
     */
    public static boolean initialized = false;

    /**
     * Defaults to 1. Only isModeTwoOrThree reads it in this class.
     */
    public static int mode = 1;

    public static final q_2 NO_DECISION = new q_2("NO_DECISION");

    /**
     * Brand codes, in the int form read from the file-type atom, that sniff accepts after its two
     * built-in checks fail. They are matched by a linear scan.
     */
    public static final int[] COMPATIBLE_BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * The many userConfig.getClass() calls only dereference this field, so setting it to null
     * would make them throw NullPointerException.
     */
    public static h0_2 userConfig = new h0_2();

    /**
     * 保存点击信息；已保存来源的排序值不大于新来源时不覆盖。
     */
    public static void saveClickId(Context context, i.a_2 clickInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0);
        // 0 means no stored source. A stored string that fails to parse also falls back to 0, so
        // the new click info is then written unconditionally.
        int existingSource = 0;
        String oldSourceStr = sharedPreferences.getString("click_id_source", null);
        if (oldSourceStr != null) {
            try {
                existingSource = androidx.viewpager2.widget.d_2.k(oldSourceStr);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                existingSource = 0;
            }
        }
        boolean shouldIgnore = false;
        // Ranks are compared only when a source is already stored. For example, stored rank 2 and
        // new rank 3 gives 2 <= 3, so the new info is dropped; stored 3 and new 2 overwrites.
        if (existingSource != 0) {
            int existingPriority = i.b_2.a(existingSource);
            com.tencent.mm.opensdk.modelbiz.a_2.d(clickInfo.d);
            shouldIgnore = existingPriority <= i.b_2.a(clickInfo.d);
        }
        userConfig.getClass();
        if (shouldIgnore) {
            return;
        }
        // Source 0 is stored as null, so readClickInfo finds no string and rebuilds source 0.
        // apply() writes asynchronously.
        sharedPreferences.edit().putString("click_id", clickInfo.a).putString("click_id_source", clickInfo.d == 0 ? null : androidx.viewpager2.widget.d_2.h(clickInfo.d)).putString("click_id_nature", clickInfo.b).putString("hume_channel_id", clickInfo.c).apply();
    }

    /**
     * A failed compile is only logged, along with the source, and the shader is still attached.
     * Deleting it after attaching just flags it so it is freed together with the program.
     */
    public static void attachShader(int shaderStage, int program, String source) {
        int shader = GLES20.glCreateShader(shaderStage);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = {0};
        // The status is written into a one-element array. Any value other than 1 triggers logging
        // of the info log.
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        if (compileStatus[0] != 1) {
            String shaderInfoLog = GLES20.glGetShaderInfoLog(shader);
            String message = shaderInfoLog + ", source: " + source;
            Log.e("GlUtil", message);
        }
        GLES20.glAttachShader(program, shader);
        GLES20.glDeleteShader(shader);
        checkGlError();
    }

    /**
     * Reads the same preferences file that saveClickId writes. Missing keys come back null, and a
     * missing or unparsable source yields 0.
     */
    public static i.a_2 readClickInfo(Context context) {
        int source = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0);
        String clickId = sharedPreferences.getString("click_id", null);
        String sourceStr = sharedPreferences.getString("click_id_source", null);
        String nature = sharedPreferences.getString("click_id_nature", null);
        String channelId = sharedPreferences.getString("hume_channel_id", null);
        if (sourceStr != null) {
            try {
                source = androidx.viewpager2.widget.d_2.k(sourceStr);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return new i.a_2(clickId, nature, channelId, source);
    }

    /**
     * Drains the GL error queue, logging each code, then logs the last code a second time. It
     * never throws, so callers carry on after errors.
     */
    public static void checkGlError() {
        int lastError = 0;
        while (true) {
            int error = GLES20.glGetError();
            if (error == 0) {
                break;
            }
            String errorMessage = GLU.gluErrorString(error);
            Log.e("GlUtil", String.valueOf(errorMessage).length() != 0 ? "glError ".concat(String.valueOf(errorMessage)) : new String("glError "));
            lastError = error;
        }
        if (lastError != 0) {
            String errorMessage = GLU.gluErrorString(lastError);
            Log.e("GlUtil", String.valueOf(errorMessage).length() != 0 ? "glError ".concat(String.valueOf(errorMessage)) : new String("glError "));
        }
    }

    /**
     * Creates a program, compiles and attaches the vertex source and then the fragment source, and
     * links them. A link failure is only logged, and the program handle is returned anyway.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        checkGlError();
        attachShader(35633, program, vertexSource);
        attachShader(35632, program, fragmentSource);
        GLES20.glLinkProgram(program);
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
        if (linkStatus[0] != 1) {
            String programInfoLog = GLES20.glGetProgramInfoLog(program);
            Log.e("GlUtil", String.valueOf(programInfoLog).length() != 0 ? "Unable to link shader program: \n".concat(String.valueOf(programInfoLog)) : new String("Unable to link shader program: \n"));
        }
        checkGlError();
        return program;
    }

    /**
     * Allocates 4 bytes per float in native byte order, copies the values in, and flips. For
     * example, 3 floats give 12 bytes, with position 0 and limit 3, ready for reading.
     */
    public static FloatBuffer createFloatBuffer(float[] values) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)).flip();
    }

    /**
     * Any IOException is rethrown unchecked through sneakyThrow, so callers see it without having
     * to declare it.
     */
    public static o3.a_2 openGetConnection(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            return new o3.a_2(connection);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 初始化转化上报：构建公共参数、上报 launch_app 并注册生命周期回调。
     */
    public static void init(Context context, Activity activity) {
        // Every call after the first returns here, including the lifecycle registration further
        // down.
        if (initTime != -1L) {
            userConfig.getClass();
            return;
        }
        h0_2 config = userConfig;
        userConfig = config;
        if (initTime == -1L) {
            initTime = System.currentTimeMillis();
            userConfig.getClass();
            if (initialized) {
                userConfig.getClass();
            } else {
                initialized = true;
                userConfig.getClass();
                // The application context is used from here on, so the background thread and
                // stored values do not hold the passed-in context.
                final Context appContext = context.getApplicationContext();
                // Common parameters are built only if the shared f.b_2.e_4 object has not been set
                // yet.
                if (f.b_2.e_4 == null) {
                    try {
                        d.b_2 defaultConvert = d.a_2.a_5;
                        d.c_2 configuration = new d.c_2(new g_2(0), true);
                        d.b_2 dataConvert = d.a_2.a(appContext, configuration);
                        f.b_2.h = System.currentTimeMillis();
                        new Thread(new f.a_2(appContext)).start();
                        String packageName = appContext.getPackageName();
                        // If the manifest has no meta-data bundle, this throws. The outer catch
                        // then leaves e_4 null, and it is later replaced by an empty object.
                        String version = appContext.getPackageManager().getApplicationInfo(packageName, 128).metaData.getString("hume_convert.AppConvert.sdk.version");
                        // A cached value is reused. Otherwise the Android ID is read and cached.
                        // Failures are swallowed, leaving openUdid as it was.
                        String openUdid = ab.i_2.i;
                        if (TextUtils.isEmpty(openUdid)) {
                            try {
                                userConfig.getClass();
                                openUdid = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                                try {
                                    ab.i_2.i = openUdid;
                                } catch (Exception e) {
                                }
                            } catch (Exception e) {
                            }
                        }
                        g.a_2 osUniqueId = AppUniqueIdHelper.INSTANCE.getUniqueId(appContext);
                        JSONObject commonParams = (JSONObject) dataConvert.h.getValue();
                        i.a_2 clickInfo = getClickInfo(appContext);
                        userConfig.getClass();
                        String clickId = clickInfo.a;
                        // Null click fields become empty strings so that every key is present,
                        // because JSONObject.put with a null value removes the key instead of
                        // storing it.
                        if (clickId == null) {
                            clickId = "";
                        }
                        commonParams.put("click_id", clickId);
                        String source = clickInfo.d == 0 ? null : androidx.viewpager2.widget.d_2.h(clickInfo.d);
                        if (source == null) {
                            source = "";
                        }
                        commonParams.put("click_id_source", source);
                        String nature = clickInfo.b;
                        if (nature == null) {
                            nature = "";
                        }
                        commonParams.put("click_id_nature", nature);
                        commonParams.put("model", Build.MODEL);
                        commonParams.put("device_brand", Build.BRAND);
                        commonParams.put("os_version", "" + Build.VERSION.SDK_INT);
                        commonParams.put("os_name", "android");
                        commonParams.put("sdk_version", version);
                        String channel = clickInfo.c;
                        if (channel == null) {
                            channel = "";
                        }
                        commonParams.put("app_channel", channel);
                        commonParams.put("app_package", packageName);
                        // Version and install time are optional. If the package lookup fails, both
                        // keys are simply left out.
                        try {
                            PackageManager packageManager = appContext.getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                            commonParams.put("app_version", packageInfo.versionName);
                            commonParams.put("app_install_time", String.valueOf(packageInfo.firstInstallTime));
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        commonParams.put("open_udid", openUdid);
                        commonParams.put("app_unique_id_source", osUniqueId.a);
                        commonParams.put("app_unique_id", osUniqueId.b);
                        // Maps each interface name to an array of its IPv6 address strings. For
                        // example, an interface with one IPv6 address and one IPv4 address yields
                        // a one-element array, and an interface with none yields an empty array.
                        // If anything fails, the value stays "{}".
                        String ipv6 = "{}";
                        try {
                            JSONObject interfacesJson = new JSONObject();
                            List list = Collections.list(NetworkInterface.getNetworkInterfaces());
                            Iterator interfaceIterator = list.iterator();
                            while (interfaceIterator.hasNext()) {
                                NetworkInterface networkInterface = (NetworkInterface) interfaceIterator.next();
                                List addresses = Collections.list(networkInterface.getInetAddresses());
                                JSONArray addressArray = new JSONArray();
                                Iterator addressIterator = addresses.iterator();
                                while (addressIterator.hasNext()) {
                                    InetAddress inetAddress = (InetAddress) addressIterator.next();
                                    if (inetAddress instanceof Inet6Address) {
                                        addressArray.put(inetAddress.getHostAddress());
                                    }
                                }
                                interfacesJson.put(networkInterface.getName(), addressArray);
                            }
                            ipv6 = interfacesJson.toString();
                        } catch (Exception e) {
                        }
                        commonParams.put("ipv6", ipv6);
                        commonParams.put("oaid", f.b_2.g);
                        commonParams.put("u_t", new JSONObject());
                        // The object is published only after every field is set. An exception
                        // partway through leaves e_4 null, and the check below substitutes an
                        // empty object so the launch event is still built.
                        f.b_2.e_4 = commonParams;
                    } catch (Exception e) {
                        e.printStackTrace();
                        userConfig.getClass();
                    }
                }
                if (f.b_2.e_4 == null) {
                    f.b_2.e_4 = new JSONObject();
                }
                f.b_2 launchEvent = new f.b_2("launch_app");
                launchEvent.b = "3";
                launchEvent.c = null;
                launchEvent.a("Convert:EventReporterV3");
                h0_2 defaultConfig = h0_2.h;
                // If f.b_2.f is already set, defaultConfig.n() runs immediately. Otherwise f.c_2
                // is scheduled to run once after 500 ms.
                if (f.b_2.f != -1L) {
                    defaultConfig.n();
                } else {
                    f.c_2 retryTask = new f.c_2();
                    new Timer().schedule(retryTask, 500L);
                }
            }
            // This lifecycle part runs on the first init call even when the attribution setup was
            // skipped because initialized was already true.
            i.c_2 lifecycleTracker = i.c_2.e;
            activity.getApplication().registerActivityLifecycleCallbacks(i.c_2.d);
            i.c_2.c = false;
            // Replacing the timer happens while holding the lock on i.c_2.e. Cancelling the old
            // timer first keeps only one periodic task alive; the new task first runs after 60 s
            // and then every 60 s.
            synchronized (lifecycleTracker) {
                Timer timer = i.c_2.b;
                if (timer != null) {
                    timer.cancel();
                }
                userConfig.getClass();
                i.c_2.b = new Timer();
                i.d_2 timerTask = new i.d_2();
                Timer timer2 = i.c_2.b;
                if (timer2 != null) {
                    timer2.schedule(timerTask, 60000L, 60000L);
                }
                userConfig.getClass();
            }
        }
    }

    public static boolean isModeTwoOrThree() {
        return mode == 2 || mode == 3;
    }

    /**
     * Reads in 4096-byte chunks until read returns a negative value. The stream is not closed
     * here, and an IOException is rethrown unchecked.
     */
    public static byte[] toByteArray(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer, 0, 4096);
                if (read < 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes the message to standard error with an "SLF4J: " prefix.
     */
    public static final void report(String message) {
        System.err.println("SLF4J: " + message);
    }

    public static final void reportException(String message, Throwable th) {
        System.err.println(message);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }

    /**
     * 检查输入是否为 MP4 文件，且其分片状态与 fragmented 一致。
     */
    public static boolean sniff(n_2 input, boolean fragmented, boolean acceptHeic) {
        // Searches at most the first 4096 bytes, or the whole input if its known length is
        // shorter. A length of -1 means the length is unknown.
        long inputLength = input.getLength();
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        e1.p_2 buffer = new e1.p_2(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            // Each loop iteration reads an 8-byte atom header: first the atom size, then its type.
            buffer.w(8);
            if (!input.d(buffer.a, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.q();
            int atomType = buffer.c();
            int headerSize = 16;
            // A size of 1 means an extended size follows. The next 8 bytes are read into the
            // buffer right after the header, giving a 16-byte header.
            if (atomSize == 1L) {
                input.c(8, buffer.a, 8);
                buffer.y(16);
                atomSize = buffer.j();
            } else {
                // A size of 0 means the atom runs to the end of the input. For example, with
                // length 1000 and position 100 after the header, the size becomes 1000 - 100 + 8 =
                // 908. If the length is unknown, the size stays 0 and fails the check below.
                if (atomSize == 0L) {
                    long endLength = input.getLength();
                    if (endLength != -1L) {
                        atomSize = (endLength - input.e()) + 8;
                    }
                }
                headerSize = 8;
            }
            // A size smaller than its own header is malformed, so the input is rejected outright.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // For this container type, the body is searched rather than skipped. The search limit
            // grows by the atom's size, capped at the input length, and the loop moves on to the
            // children.
            if (atomType == 1836019574) {
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // Either of these two types marks the input as fragmented and ends the search.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // Stops once this atom's body would reach the search limit, so no partial bodies are
            // read.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // File-type atom. Its whole body is read and split into 4-byte words. For example, a
            // 16-byte body gives 4 words, of which indices 0, 2 and 3 are checked as brands.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.w(atomDataSize);
                input.c(0, buffer.a, atomDataSize);
                int brandsCount = atomDataSize / 4;
                for (int index = 0; index < brandsCount; index++) {
                    if (index == 1) {
                        // 跳过 minor_version
                        buffer.A(4);
                    } else {
                        int brand = buffer.c();
                        // A brand is accepted if its top 24 bits equal a fixed value, if it is one
                        // specific code and acceptHeic is true, or if it appears in
                        // COMPATIBLE_BRANDS. The first match ends the scan.
                        boolean compatible = (brand >>> 8) == 3368816 || (brand == 1751476579 && acceptHeic);
                        if (!compatible) {
                            for (int candidate : COMPATIBLE_BRANDS) {
                                if (candidate == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // A file-type atom with no accepted brand rejects the input immediately, without
                // checking any later atoms.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Bodies of all other atoms are skipped over without being read.
                input.f(atomDataSize);
            }
        }
        // Both conditions are required. For example, fragmented=false with a fragmenting atom
        // found returns false even when the brand is accepted.
        return foundGoodFileType && fragmented == isFragmented;
    }

    @Override
    public String a(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String oaid = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }

    @Override
    public void d(f6.g_2 listener) {
        // Notifies the listener at once, without deferring the call.
        listener.onStart();
    }

    @Override
    public Object f() {
        // Returns a new empty deque on every call.
        return new ArrayDeque<>();
    }

    @Override
    public boolean h(Object resource, File file, p5.i_2 options) {
        // Writes the GIF's raw data bytes to the file through a read-only view. On IOException it
        // returns false, and it logs a warning only if that log level is enabled.
        d6.c_2 gifDrawable = (d6.c_2) ((w_2) resource).get();
        boolean success = true;
        try {
            m6.a_2.b(gifDrawable.a.a.a.getData().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public p5.c_2 i(p5.i_2 options) {
        // Returns SOURCE for all options.
        return p5.c_2.SOURCE;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        // Network failures are printed and reported as an "activate" error carrying the exception
        // message.
        UserManager.reportError("activate", iOException.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is held in this string for parsing.
        String body = response.body().string();

        try {
            t3.e_2 result = t3.a_2.h(body);
            // Success is a "code" field that converts to 1. Any other value sends "msg" to the
            // error report with "&code=0". A parse exception is only printed, and nothing is
            // marked or reported.
            if (DeviceUtils.toInt(result.l("code")) == 1) {
                ConfigPrefs.markActiveUserReport();

                x_2.H("activeUserReport 激活成功 msg -> $json");
            } else {
                String msg = result.o("msg");
                TextUtils.isEmpty(msg);
                UserManager.reportErrorWithDetail("activate", msg, "&code=0");
                x_2.H("activeUserReport 激活失败 msg -> $json");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once has_read is set, only stored values are returned. On earlier calls, the extra string is
     * parsed as JSON, and missing keys become empty strings through optString. Valid non-blank
     * JSON is saved with source 1 and returned without setting has_read. Blank input or invalid
     * JSON sets the flag and falls back to stored values.
     */
    public static i.a_2 getClickInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_hume_sdk", 0);
        if (sharedPreferences.getBoolean("has_read", false)) {
            return readClickInfo(context);
        }
        try {
            String extra = ab.i_2.b(context);
            String trimmed = extra.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                JSONObject object = new JSONObject(trimmed);
                String clickId = object.optString("click_id");
                String nature = object.optString("click_id_nature");
                String channelId = object.optString("hume_channel_id");
                i.a_2 clickInfo = new i.a_2(clickId, nature, channelId, 1);
                saveClickId(context, clickInfo);
                return clickInfo;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sharedPreferences.edit().putBoolean("has_read", true).apply();
        return readClickInfo(context);
    }

    /**
     * Loops until length bytes are read or the stream ends, and returns the count. For example,
     * length 10 on a stream holding 6 bytes returns 6, and length 0 returns 0 without reading.
     */
    public static int readFully(InputStream inputStream, byte[] buffer, int length) {
        try {
            int total;
            int read;
            for (total = 0; total < length; total += read) {
                read = inputStream.read(buffer, total, length - total);
                if (read < 0) {
                    break;
                }
            }
            return total;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes nothing for any key.
     */
    @Override
    public void a(p5.f_2 key, s5.g_2 writer) {
    }

    @Override
    public File b(p5.f_2 key) {
        // There is never a cached file for any key.
        return null;
    }

    @Override
    public void c(f6.g_2 listener) {
    }

    public void r(String s, boolean z, int i1) {
    }

    public void s(String s, boolean z, int i1) {
    }

    // 不声明受检异常而重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception itself propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" so that flow
        // analysis is satisfied.
        throw (T) thrown;
    }

}

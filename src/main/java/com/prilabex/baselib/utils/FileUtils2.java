package com.prilabex.baselib.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prilabex.baselib.entities.FileDownParam;
import com.prilabex.baselib.entities.FileLrcEntity;
import com.prilabex.baselib.net.DataService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppBootstrap;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's files: its directories under the app-specific external storage, downloads and copies
 * (run on a shared executor, answered through a callback on the main thread) and file-name helpers.
 */
public final class FileUtils2 {

    /**
     * Gets the local path of a finished download or copy, or "" when it failed.
     */
    public interface PathCallback {
        void onResult(String path);
    }

    /**
     * Answers a download of a FileDownParam.
     */
    public interface DownloadCallback {
        void onSuccess(String path);

        void onError();
    }

    /**
     * Gets the local path of a video, and whether it is a copy cached earlier.
     */
    public interface FileCallbackMarker {
        void onVideoPathReady(String videoPath, Boolean useCached);
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private static final Pattern LRC_LINE = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)]");

    public static ExecutorService getExecutor() {
        return executor;
    }

    /**
     * The directory {@code name} under the app's external files directory (internal files when
     * there is no external storage), created when missing.
     */
    public static String getExternalDir(String name) {
        Context context = AppBootstrap.application;
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getMusicDir() {
        return getExternalDir("music");
    }

    public static String getBeltaRaDir() {
        return getExternalDir("ai_music");
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The extension with its dot, e.g. ".mp4"; "" when the name has none.
     */
    public static String getFileExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    /**
     * The last path segment of a url, without its query or fragment.
     */
    public static String getFileNameWithoutQuery(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return getFileNameFromPath(path);
    }

    public static String getFileNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The file path of a file or media-store uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Downloads url to dir/fileName on the executor; the callback may be null.
     */
    public static void downloadFileAsync(String url, String dir, String fileName, PathCallback callback) {
        executor.execute(() -> answer(callback, download(url, new File(dir, fileName))));
    }

    public static String getDirPath(String name) {
        return getExternalDir(name);
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static String getUrlFileName(String url) {
        return getFileNameWithoutQuery(url);
    }

    public static String getFileName(String path) {
        return getFileNameFromPath(path);
    }

    public static void downloadFile(String url, String dir, String fileName, PathCallback callback) {
        downloadFileAsync(url, dir, fileName, callback);
    }

    public static void downloadFileAs(String url, String dir, String fileName, PathCallback callback) {
        downloadFileAsync(url, dir, fileName, callback);
    }

    /**
     * Downloads param's url to its out path on the calling thread and tells its callback.
     */
    public static void downloadFile(FileDownParam param) {
        String path = download(param.getUrl(), new File(param.getOutPath()));
        DownloadCallback callback = param.getOnFileWriteCallback();
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            callback.onError();
        } else {
            callback.onSuccess(path);
        }
    }

    /**
     * Copies a url (downloaded) or a local file into dir, keeping its file name.
     */
    public static void copyFileAsync(String src, String dir, PathCallback callback) {
        File target = new File(dir, getFileNameWithoutQuery(src));
        executor.execute(() -> answer(callback, src.startsWith("http") ? download(src, target) : copy(new File(src), target)));
    }

    /**
     * Copies the local file src to the path dst.
     */
    public static void copyFile(String src, String dst, PathCallback callback) {
        executor.execute(() -> answer(callback, copy(new File(src), new File(dst))));
    }

    /**
     * Saves the bitmap as a JPEG at path.
     */
    public static void saveBitmap(Bitmap bitmap, String path, PathCallback callback) {
        executor.execute(() -> {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            String result = "";
            try (OutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    result = file.getPath();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            answer(callback, result);
        });
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * The lines of an .lrc file: "[mm:ss.xx]words" gives the words at mm*60+ss seconds; lines
     * without a time tag are left out.
     */
    public static ArrayList<FileLrcEntity> parseLrcFile(String path) {
        ArrayList<FileLrcEntity> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = LRC_LINE.matcher(line);
                if (!matcher.lookingAt()) {
                    continue;
                }
                FileLrcEntity entity = new FileLrcEntity();
                entity.originalLrcWords = line;
                entity.wordSecPoint = Integer.parseInt(matcher.group(1)) * 60 + Float.parseFloat(matcher.group(2));
                entity.setWords(line.substring(matcher.end()).trim());
                lines.add(entity);
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return lines;
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback runs on the main thread (callers update views and show toasts from it).
     */
    private static void answer(PathCallback callback, String path) {
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(path));
        }
    }

    /**
     * Downloads url to target; its path, or "" when the download failed.
     */
    private static String download(String url, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Request request = new Request.Builder().get().url(url).build();
        try (Response response = DataService.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return "";
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                pipe(in, out);
            }
            return target.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            target.delete();
            return "";
        }
    }

    private static String copy(File src, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            pipe(in, out);
            return target.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void pipe(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}

// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.FileInputStream;

/** File helpers: the SDK keeps its files under the app's files dir. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String getFilePath(Context context, String name) {
        return new File(context.getFilesDir(), new File(name).getName()).getAbsolutePath();
    }

    /** Copies the asset at assetPath into the files dir unless it is already there. */
    public static void copyFileIfNeed(Context context, String assetPath) {
        File out = new File(getFilePath(context, assetPath));
        if (out.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(assetPath); OutputStream os = new FileOutputStream(out)) {
            copy(in, os);
        } catch (Exception e) {
            out.delete();
        }
    }

    public static void deleteFileByPath(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** Writes bytes to a temporary file; its path, or "" on failure. */
    public static String saveBytesToFile(byte[] bytes, String name) {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(bytes);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isVideoAvailable(String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.length() > 0;
    }

    public static void unzip(String zipPath, String outDir) throws java.io.IOException {
        File dir = new File(outDir);
        dir.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zip, os);
                    }
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}

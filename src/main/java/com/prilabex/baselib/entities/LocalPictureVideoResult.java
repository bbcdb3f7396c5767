/*
 * Parcelable record of one local picture or video item: uri, file name and path, size, date, flags
 * and an optional restore path. writeToParcel, the Parcel constructor and readFromParcel share one
 * field order. setNormalImgFilePathFromUri resolves filePath from a MediaStore uri and falls back
 * to uri.getPath(). getPicSizeArr decodes the file at filePath to read its dimensions.
 */
package com.prilabex.baselib.entities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prilabex.baselib.mgr.MusicTaskManager;

import app.pay2.DeviceHelper;

public class LocalPictureVideoResult implements Parcelable {
    public Uri uri;
    public int pId;
    public String fileName;
    public String filePath;
    public boolean itemEnter;
    public long size;
    public String date;
    public boolean isNotAddBlackStroke;
    public String smWordPath;
    /**
     * Private, so reads go through getRestoreFilePath, which falls back to filePath.
     */
    private String restoreFilePath;

    public String getFileNameWithoutFormat() {
        DeviceHelper.logDebug("devmeng getFileNameWithoutFormat file name -> " + fileName);
        // Splits on literal dots and keeps the part before the first one, so a.b.mp4 gives a. A
        // name without a dot comes back whole, and a null fileName throws.
        return fileName.split("\\.")[0];
    }

    public String getFileFormat() {
        DeviceHelper.logDebug("devmeng getFileFormat file name -> " + fileName);
        // Takes the text after the last dot, so a.b.mp4 gives mp4. Without a dot the whole name is
        // returned, not an empty extension.
        if (fileName.contains(".")) return fileName.substring(fileName.lastIndexOf('.') + 1);
        else return fileName;
    }

    public String getRestoreFilePath() {
        // TextUtils.isEmpty treats null and empty alike, so an unset restore path yields filePath.
        return TextUtils.isEmpty(restoreFilePath) ? filePath : restoreFilePath;
    }

    public void setRestoreFilePath(String restoreFilePath) {
        this.restoreFilePath = restoreFilePath;
    }

    /**
     * Must read in the order writeToParcel writes: int, byte, two strings, long, string, Uri, two
     * strings, byte.
     */
    public void readFromParcel(Parcel in) {
        pId = in.readInt();
        itemEnter = in.readByte() != 0;
        fileName = in.readString();
        smWordPath = in.readString();
        size = in.readLong();
        date = in.readString();
        // Uri's class loader is passed so the Parcelable Uri can be recreated.
        uri = in.readParcelable(Uri.class.getClassLoader());
        filePath = in.readString();
        restoreFilePath = in.readString();
        isNotAddBlackStroke = in.readByte() != 0;
    }

    public LocalPictureVideoResult(Parcel in) {
        pId = in.readInt();
        itemEnter = in.readByte() != 0;
        fileName = in.readString();
        smWordPath = in.readString();
        size = in.readLong();
        date = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        filePath = in.readString();
        restoreFilePath = in.readString();
        isNotAddBlackStroke = in.readByte() != 0;
    }

    public static final Creator<LocalPictureVideoResult> CREATOR = new Creator<LocalPictureVideoResult>() {
        @Override
        public LocalPictureVideoResult createFromParcel(Parcel in) {
            return new LocalPictureVideoResult(in);
        }

        @Override
        public LocalPictureVideoResult[] newArray(int size) {
            return new LocalPictureVideoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pId);
        dest.writeByte((byte) (itemEnter ? 1 : 0));
        dest.writeString(fileName);
        dest.writeString(smWordPath);
        dest.writeLong(size);
        dest.writeString(date);
        dest.writeParcelable(uri, flags);
        dest.writeString(filePath);
        dest.writeString(restoreFilePath);
        dest.writeByte((byte) (isNotAddBlackStroke ? 1 : 0));
    }

    public LocalPictureVideoResult() {
    }

    /***
     * 通过uri获取本地图片的文件路径
     * @param activity
     * @param uri
     */
    public void setNormalImgFilePathFromUri(Context activity, Uri uri) {
        String path;
        Cursor cursor = null;
        try {
            // Requests only the DATA column, which holds a file system path for MediaStore rows.
            String[] proj = {MediaStore.Images.Media.DATA};
            // The query runs on the context held by MusicTaskManager's instance rather than
            // directly on the activity argument.
            cursor = MusicTaskManager.getInstance(activity).context.getContentResolver().query(uri, proj, null, null, null);
            // With a null cursor or no row, uri.getPath() is used instead, e.g. for a file uri.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String idx = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                //get path for local
                path = cursor.getString(column_index);
            } else {
                path = uri.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = uri.getPath();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Assigned even on the fallback path, so filePath may hold a uri path rather than a real
        // file path.
        this.filePath = path;
        DeviceHelper.logDebug("devmeng normalImgFilePath = " + filePath);
    }

    /**
     * 获取图片的长宽
     *
     * @return
     */
    public int[] getPicSizeArr() {
        // Decodes the full bitmap only to read its size. A missing or undecodable file gives null,
        // and then {0, 0}.
        Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
        if (bitmap == null) {
            return new int[]{0, 0};
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Released at once, since only the width and height are kept.
        bitmap.recycle();
        return new int[]{width, height};
    }
}

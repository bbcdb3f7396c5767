package com.prilabex.baselib.mgr;

import android.content.Context;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*** 音乐任务管理器*/
public final class MusicTaskManager {

    public Handler handler;

    public final Context context;
    public final ArrayList list;
    /**
     * The same list, under the name the video scan (d_2 kind 7) fills it by.
     */
    public final ArrayList videoList;
    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    public int count;
    /**
     * The id the video scan gives its next row (rises by one per row).
     */
    public int nextId;

    public MusicTaskManager(Context ctx) {
        context = java.util.Objects.requireNonNull(ctx).getApplicationContext();
        this.list = new ArrayList();
        this.videoList = this.list;
    }

    public static volatile MusicTaskManager instance;

    /**
     * Double-checked lazy singleton; the volatile field makes the constructed instance visible to
     * other threads. Only the first caller's application context is kept, and later arguments are
     * ignored.
     */
    public static MusicTaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MusicTaskManager.class) {
                if (instance == null) {
                    instance = new MusicTaskManager(context);
                }
            }
        }
        return instance;
    }

    public static void logTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH-mm-ss");
        formatter.format(new Date(timestamp));
    }
}

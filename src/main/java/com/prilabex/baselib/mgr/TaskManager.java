/*
 * Provides one app-wide TaskManager that holds a cached thread pool, the context it was created
 * with, and an empty task list and counter for callers to fill.
 */
package com.prilabex.baselib.mgr;

import android.content.Context;
import android.os.Handler;


import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskManager {
    public static volatile TaskManager instance;
    public final Context context;
    public final ArrayList taskList;
    public int taskCount;
    public ExecutorService executor;
    public Handler handler;

    public TaskManager(Context context) {
        // A cached pool creates threads on demand and reuses idle ones, so there is no fixed limit
        // on how many submitted tasks run at once.
        this.executor = Executors.newCachedThreadPool();
        this.context = java.util.Objects.requireNonNull(context);
        this.taskList = new ArrayList();
    }

    public static TaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager(context);
                }
            }
        }
        return instance;
    }
}

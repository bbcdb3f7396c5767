/*
 * Lazily builds one shared manager with double-checked locking on the class and hands out its
 * cached thread pool, which starts threads on demand and reuses idle ones.
 */
package com.prilabex.baselib.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared pool for background work that is not a download.
 */
public final class ThreadPoolManager {

    /**
     * volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile ThreadPoolManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}

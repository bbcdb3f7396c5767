package com.prilabex.baselib.mgr;

import android.app.Application;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;

/**
 * app上下文对象
 */
public class AppManager {

    public static volatile AppManager instance;

    public Application application;

    public static AiBottomSongPlayEntity bottomSongPlay;

    /**
     * Set once a song or task has been deleted, so pages reload instead of reopening a song.
     */
    public static boolean enabled;

    /**
     * The instance is created with a null application; callers that open the database need it
     * assigned first.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }
}

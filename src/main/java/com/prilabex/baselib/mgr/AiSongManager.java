package com.prilabex.baselib.mgr;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;

/**
 * The name most callers use for AppManager (the holder of the Application): getInstance() and
 * application are AppManager's, plus the song state these callers keep here.
 */
public class AiSongManager extends AppManager {

    /**
     * Only ever read as a statement; the shared instance is AppManager.instance.
     */
    public static AiSongManager instance;

    /**
     * The song the bottom player shows.
     */
    public static AiBottomSongPlayEntity bottomSongPlayEntity;

    /**
     * Set once a cover-song history delete succeeded.
     */
    public static Boolean initCart;

    /**
     * The shared AppManager instance, created as an AiSongManager so both names give the same
     * object and Application.
     */
    public static AiSongManager getInstance() {
        synchronized (AppManager.class) {
            if (!(AppManager.instance instanceof AiSongManager)) {
                AiSongManager manager = new AiSongManager();
                if (AppManager.instance != null) {
                    manager.application = AppManager.instance.application;
                }
                AppManager.instance = manager;
            }
            return (AiSongManager) AppManager.instance;
        }
    }
}

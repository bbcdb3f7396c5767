/*
 * Runnable that, when run, asks MusicShareManager for the detail of the stored music id.
 */
package com.prilabex.baselib.mgr;

public final class MusicShareCallTask implements Runnable {
    public final int musicId;

    public MusicShareCallTask(int musicId) {
        this.musicId = musicId;
    }

    @Override
    public final void run() {
        MusicShareManager.requestMusicDetail(musicId);
    }
}

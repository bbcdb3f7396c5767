package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.mgr.MusicProgressManage;

/**
 * Progress query callback bound to one MusicHistoryFragment, kept as target.
 */
public final class MusicProgressCallback implements MusicProgressManage.QueryProgressCallback {
    public final MusicHistoryFragment target;

    public MusicProgressCallback(MusicHistoryFragment onProgress) {
        this.target = onProgress;
    }
}

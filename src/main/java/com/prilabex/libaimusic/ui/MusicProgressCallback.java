package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.mgr.MusicProgressManage;

/**
 * Progress query callback bound to one BeltaRaHistoryFragment, kept as target.
 */
public final class MusicProgressCallback implements MusicProgressManage.QueryProgressCallback {
    public final BeltaRaHistoryFragment target;

    public MusicProgressCallback(BeltaRaHistoryFragment onProgress) {
        this.target = onProgress;
    }
}

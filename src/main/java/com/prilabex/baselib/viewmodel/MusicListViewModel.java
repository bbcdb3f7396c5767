package com.prilabex.baselib.viewmodel;

/**
 * The name callers use for BeltaRaHistoryViewModel (the music_list page and delete requests).
 */
public class MusicListViewModel extends BeltaRaHistoryViewModel {
    /** refresh() under the name the lyrics poll (androidx.activity.k_2 24) calls: the first page again. */
    public void requestMusicData() {
        refresh();
    }
}

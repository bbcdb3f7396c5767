package com.prilabex.baselib.viewmodel;

/**
 * The name callers use for BeltaRaHistoryViewModel (the music_list page and delete requests).
 */
public class MusicListViewModel extends BeltaRaHistoryViewModel {
}

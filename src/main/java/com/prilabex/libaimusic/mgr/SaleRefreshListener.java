/*
 * Reacts to a cancelled sell popup by refreshing the personal center: it posts a Refresh event,
 * refetches the shelves and posts a MainPageTabTask with 1 to the fragment's activity.
 */
package com.prilabex.libaimusic.mgr;

import android.app.Activity;

import app.listeners.MainPageTabTask;
import app.listeners.PersonalCenterFragment;
import app.music.popup.SellMusicPopup;

import callback.PageCallback;

import app.songs.EditAction;

public final class SaleRefreshListener implements SellMusicPopup.SellCallback {
    @Override
    public void onCancel() {
        PageCallback listener = BeltaRaSellManager.callback;
        // BeltaRaSellManager.callback must be a PersonalCenterFragment when set, since every
        // following step casts it.
        if (listener == null) return;
        ((PersonalCenterFragment)listener).eventViewModel.mvEvent.postValue(EditAction.Refresh);
        BeltaRaSellManager.fetchMyShelves((PersonalCenterFragment)listener);
        final Activity activity = ((PersonalCenterFragment)listener).activity;
        activity.runOnUiThread(new MainPageTabTask((PersonalCenterFragment)listener, 1));
    }

    @Override
    public void onSubmit(String productId, String productNo) {
    }
}

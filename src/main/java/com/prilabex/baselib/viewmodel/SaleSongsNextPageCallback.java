package com.prilabex.baselib.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.net.RequestCallback;

/**
 * The reply callback of the music store's next sale-list page (app.musicstore.ScrollLoadListener
 * asks for it). Like getSaleSongsList's, it hands the parsed page to saleSongs, or null when the call fails.
 */
public final class SaleSongsNextPageCallback extends RequestCallback {
    public final BeltaRaStoreCreateVModel vm;

    public SaleSongsNextPageCallback(BeltaRaStoreCreateVModel vm) {
        this.vm = vm;
    }

    @Override
    public void onFailed(String message) {
        LiveDataCallsKt.k(vm.saleSongs, null);
    }

    @Override
    public void onSuccess(String response) {
        HttpArgResult<SaleMusicItemEntity, Integer> result = vm.getSigner().fromJson(response,
                new TypeToken<HttpArgResult<SaleMusicItemEntity, Integer>>() {}.getType());
        LiveDataCallsKt.k(vm.saleSongs, result);
    }
}

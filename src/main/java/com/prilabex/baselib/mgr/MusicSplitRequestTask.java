/*
 * Runnable that asks the backend to split one song, posting an encrypted attribution parameter,
 * the app code, the hi-fi flag and the music id, and hands the reply to a BgmProgressCallback
 * built with the same id and flag.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.net.BackendUrl;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;

import okhttp3.FormBody;

public final class MusicSplitRequestTask implements Runnable {
    public final int musicId;
    public final boolean isHifi;

    public MusicSplitRequestTask(int musicId, boolean isHifi) {
        this.musicId = musicId;
        this.isHifi = isHifi;
    }

    @Override
    public final void run() {
        // 请求musicId
        int musicIdLocal = musicId;
        // 请求isHifi
        boolean isHifiLocal = isHifi;
        // The flag travels as a number: true is sent as "1", false as "0".
        FormBody body = new FormBody.Builder()
                .add("acsparam", AttributionManager.buildEncryptedAcsParams())
                .add("appCode", "APP_CODE")
                .add("isHifi", String.valueOf(isHifiLocal ? 1 : 0))
                .add("musicId", String.valueOf(musicIdLocal)).build();
        DataService.getEnqueue(BackendUrl.url("https://app.service.example").concat("/papp/ai_audio/get_music_split"), body, new MusicShareManager.BgmProgressCallback(musicIdLocal, isHifiLocal));
    }
}

package com.prilabex.baselib.mgr;

import com.prilabex.baselib.entities.beltara.BeltaRaBgmEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

/**
 * Handles one accompaniment progress response and schedules the next check through scheduleSplitMusic.
 */
public final class MusicShareManager$7 extends RequestCallback {
    public final boolean hifi;
    public final int musicId;

    public MusicShareManager$7(int musicId, boolean hifi) {
        this.hifi = hifi;
        this.musicId = musicId;
    }

    @Override
    public void onSuccess(String result) {
        HttpResult<BeltaRaBgmEntity> httpResult = DataService.getGson()
                .fromJson(result, new MusicShareManager$7$1().getType());

        if (httpResult == null) {
            // 请求失败 更新UI
            MusicShareManager.bgmCallback(null, hifi);
            return;
        }
        MusicShareManager.bgmCallback(httpResult, hifi);

        if (httpResult.code == 1) {
            // While getIsBgmBorn is true, the next check comes 10 s later. Any other state, an
            // error code or a failure ends the chain.
            boolean bornBgm = httpResult.result.getIsBgmBorn();

            if (bornBgm) {
                MusicShareManager.scheduleSplitMusic(10_000L, musicId, hifi);
            }
        } else {
            AppStatusStore
                    .reportError("getSplitMusic", httpResult.msg);
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        AppStatusStore
                .reportError("getSplitMusic", errorMsg);
        MusicShareManager.bgmCallback(null, hifi);
    }
}

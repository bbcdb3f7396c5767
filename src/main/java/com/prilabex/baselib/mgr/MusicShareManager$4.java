package com.prilabex.baselib.mgr;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpResult;
import com.prilabex.baselib.net.RequestCallback;

/**
 * On success it notifies boolCallback, then starts an immediate hifi detail poll.
 */
public final class MusicShareManager$4 extends RequestCallback {
    public final int musicId;

    public MusicShareManager$4(int musicId) {
        this.musicId = musicId;
    }

    @Override
    public void onSuccess(String result) {
        HttpResult<Boolean> httpResult = DataService.getGson()
                .fromJson(result, new MusicShareManager$4$1().getType());


        if (httpResult == null) {
            // boolCallback must be set. A null parse result counts as failure and starts no poll.
            MusicShareManager.boolCallback.onVideoTaskResult(null);
            return;
        }
        MusicShareManager.boolCallback.onVideoTaskResult(httpResult);
        MusicShareManager.scheduleDetailPoll(musicId, 0L); // 无延迟, 立即执行
    }

    @Override
    public void onFailed(String errorMsg) {
        MusicShareManager.boolCallback.onVideoTaskResult(null);
    }
}

package com.prilabex.libaimusic.mgr;

import app.listener.PayResultListener;

import com.prilabex.baselib.net.HttpResult;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;

/**
 * 获取版权的结果回传给弹窗
 */
public final class CopyrightResultTask implements Runnable {

    public final int code;
    public final HttpResult result;
    public final PayResultListener popup;

    /**
     * flag is not stored.
     */
    public CopyrightResultTask(int code, HttpResult result, int flag, PayResultListener popup) {
        this.code = code;
        this.result = result;
        this.popup = popup;
    }

    @Override
    public void run() {
        // Only code 1 reads result.result, which must then be an Integer; a value of 1 gives true,
        // and any other value or code gives false.
        if (code == 1) {
            int body = (Integer)result.result;
            ((PopGetMusicCopyright) popup).postPayResult(code, body == 1);
        } else
            ((PopGetMusicCopyright) popup).postPayResult(code, false);
    }
}

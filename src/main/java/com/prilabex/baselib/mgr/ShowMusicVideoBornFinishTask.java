/*
 * Runnable that shows the video-finished popup on the given activity, first dismissing any popup
 * still held in the static instance so that only the newest one stays referenced.
 */
package com.prilabex.baselib.mgr;

import android.app.Activity;
import android.text.TextUtils;

import app.pay2.DeviceHelper;
import com.prilabex.baselib.pop.PopMusicVideoBornFinish;

public final class ShowMusicVideoBornFinishTask implements Runnable {

    public final Activity activity;
    public final String text;

    public ShowMusicVideoBornFinishTask(Activity activity) {
        this.activity = activity;
        this.text = "";
    }

    @Override
    public final void run() {
        final Activity popActivity = activity;
        if (PopMusicVideoBornFinish.instance != null) {
            DeviceHelper.logDebug("alice 关闭上一个的");
            PopMusicVideoBornFinish.instance.dismiss();
        }
        PopMusicVideoBornFinish.instance = new PopMusicVideoBornFinish(popActivity);
        final PopMusicVideoBornFinish pop = PopMusicVideoBornFinish.instance;
        // The hint label is overwritten only for non-empty text; this constructor sets text to an
        // empty string, so the popup keeps its own hint.
        if (!TextUtils.isEmpty(text)) {
            String normalString = text;
            pop.hintText.setText(normalString);
        }
        pop.showPopupWindow();

    }
}

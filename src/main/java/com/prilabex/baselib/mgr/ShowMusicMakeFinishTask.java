/*
 * Runnable that shows the music-finished popup on the current activity and records the result on
 * the user bean. Only the static instance holds a popup, so any earlier one is dismissed before
 * the new one replaces it. After showing, the result is appended to the bean's shown-id list and
 * the bean is saved.
 */
package com.prilabex.baselib.mgr;

import android.app.Activity;
import android.text.TextUtils;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import com.prilabex.baselib.entities.beltara.MusicScheduleResult;
import com.prilabex.baselib.pop.PopMusicMakeFinish;

public final class ShowMusicMakeFinishTask implements Runnable {
    public final MusicScheduleResult result;
    public final UserBean bean;

    public ShowMusicMakeFinishTask(MusicScheduleResult result, UserBean bean) {
        this.result = result;
        this.bean = bean;
    }

    @Override
    public final void run() {
        Activity activity = AppBootstrap.getCurrentActivity();
        if (PopMusicMakeFinish.instance != null) {
            DeviceHelper.logDebug("alice 关闭上一个的");
            PopMusicMakeFinish.instance.dismiss();
        }
        PopMusicMakeFinish.instance = new PopMusicMakeFinish(activity);
        PopMusicMakeFinish pop = PopMusicMakeFinish.instance;
        int id = result.id;
        pop.getClass();
        pop.showPopupWindow();
        UserBean currentBean = bean;
        String prefix = currentBean.showSuccessPopMusicIds;
        StringBuilder builder;
        // Entries are comma-joined as taskId_id: from an empty field, taskId 12 with id 34 gives
        // "12_34"; a later 56 and 78 gives "12_34,56_78".
        if (TextUtils.isEmpty(prefix)) {
            builder = new StringBuilder();
        } else {
            builder = new StringBuilder();
            builder.append(bean.showSuccessPopMusicIds);
            builder.append(",");
        }
        bean.showSuccessPopMusicIds = builder.append(result.taskId).append("_").append(result.id).toString();
        AppStatusStore.saveUserBean();
    }
}

package com.prilabex.echoaiyjcq;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;

public final class CopyrightApplyCallback implements PopGetMusicCopyright.ResultCallback {
    public final MusicHistoryEntity.ResultBean.MusicListBean bean;

    public CopyrightApplyCallback(MusicHistoryEntity.ResultBean.MusicListBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onResult(String date) {
        bean.setCopyrightGetting();
        bean.applyTime = date;
        // Tabs are refreshed only after the bean has been updated, so they show its new state.
        AppStatusStore.refreshTabs();
    }

}

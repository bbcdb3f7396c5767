/*
 * Confirms a single deletion from the delete reminder popup: onConfirm sends the row's id both as
 * the first argument and as the id string, whereas the batch delete in BeltaRaHistoryFragment
 * passes 0 first.
 */
package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.pop.PopDeleteRemind;

public final class DeleteRemindCallback implements PopDeleteRemind.ConfirmListener {

    public final BeltaRaHistoryFragment fragment;
    public final MusicHistoryEntity.ResultBean.MusicListBean bean;

    public DeleteRemindCallback(BeltaRaHistoryFragment fragment, MusicHistoryEntity.ResultBean.MusicListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // 删除记录
        fragment.musicListViewModel.musicDel(bean.getId(), String.valueOf(bean.getId()));
    }
}

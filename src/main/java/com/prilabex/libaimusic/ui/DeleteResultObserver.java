/*
 * Handles the result of a delete request from the history list in BeltaRaHistoryFragment. Only
 * code 1 is acted on. A positive id in args removes that one item from the adapter. Otherwise the
 * adapter's checked items are deleted: their local BeltaRaListEntity rows through the shared
 * greenDAO session, and the items themselves from the list. The fragment is then moved to the
 * matching edit state and the adapter is refreshed.
 */
package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import ai.music.ui.MusicHistoryAdapter;
import app.songs.EditAction;

public final class DeleteResultObserver implements Observer {
    /**
     * The fragment whose adapter, binding and edit state this observer changes.
     */
    public final BeltaRaHistoryFragment host;

    public DeleteResultObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        HttpArgResult result = (HttpArgResult) value;
        int code = result.code;
        // args must be an Integer. A value above 0 is a single item id; 0 or below means a batch
        // delete of the checked items.
        int intValue = (Integer) result.args;
        // Starts at 1 and is cleared when the checked count differs from the item count. Example:
        // 5 items with 3 checked gives 3 != 5, so it becomes 0. An empty list with nothing checked
        // keeps it at 1.
        int allSelected = 1;
        if (code == 1) {
            if (intValue > 0) {
                this.host.historyAdapter.removeItemById(intValue);
            } else {
                MusicHistoryAdapter adapter = this.host.historyAdapter;
                // The database session is opened lazily on first use and kept in the static
                // holder, so later deletes reuse it.
                if (BeltaRaDbHolder.daoSession == null) {
                    BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                }
                AbstractDao musicDao = BeltaRaDbHolder.daoSession.dao;
                List<MusicHistoryEntity.ResultBean.MusicListBean> items = adapter.items;
                ArrayList list = new ArrayList<>();
                for (MusicHistoryEntity.ResultBean.MusicListBean bean : items) {
                    if (bean.isChecked()) {
                        list.add(bean);
                    }
                }
                if (list.size() != items.size()) {
                    allSelected = 0;
                }
                // When everything is checked, the row for every item is deleted, then the list is
                // cleared and redrawn once.
                if (allSelected != 0) {
                    for (MusicHistoryEntity.ResultBean.MusicListBean bean : items) {
                        BeltaRaListEntity entity = MusicProgressManage.findByMusicId(bean.getId());
                        if (entity != null) {
                            musicDao.delete(entity);
                        }
                    }
                    items.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // For a partial delete, each removal is reported at the index read just before
                    // it. This keeps later indices correct as the list shrinks one item at a time.
                    for (MusicHistoryEntity.ResultBean.MusicListBean bean : (ArrayList<MusicHistoryEntity.ResultBean.MusicListBean>) list) {
                        BeltaRaListEntity entity = MusicProgressManage.findByMusicId(bean.getId());
                        if (entity != null) {
                            musicDao.delete(entity);
                        }
                        int indexOf = items.indexOf(bean);
                        if (indexOf >= 0) {
                            items.remove(bean);
                            adapter.notifyItemRemoved(indexOf);
                        }
                    }
                }
                // After a full delete, the fragment goes to DelAllBack and shows the empty hint (0
                // is View.VISIBLE) only when noMorePages is set. Otherwise more pages may remain,
                // so it goes to DelItemsBack.
                if (allSelected != 0) {
                    BeltaRaHistoryFragment fragment = this.host;
                    if (fragment.noMorePages) {
                        fragment.dealEditCommand(EditAction.DelAllBack);
                        ((FragmentBeltaRaHistoryBinding) this.host.viewBinding).emptyDataHintView.setVisibility(0);
                    } else {
                        fragment.dealEditCommand(EditAction.DelItemsBack);
                    }
                } else {
                    this.host.dealEditCommand(EditAction.DelItemsBack);
                }
                this.host.historyAdapter.refreshUi();
            }
        }
    }
}

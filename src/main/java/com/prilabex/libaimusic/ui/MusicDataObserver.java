/*
 * Loads one page of history data, given as a JSON string, into BeltaRaHistoryFragment. The outer
 * JSON holds "param", the MusicHistoryEntity JSON that Gson parses, and "is_refresh". An empty
 * string or a null entity shows a network toast. A code other than 1 resets editing, shows the
 * server message and reports the error. On success, a refresh replaces the list, a load-more
 * appends to it, and noMorePages follows isNext.
 */
package com.prilabex.libaimusic.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import ai.music.ui.MusicHistoryAdapter;
import com.google.gson.Gson;
import app.pay2.DeviceHelper;
import app.songs.EditAction;

public final class MusicDataObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public MusicDataObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        String json = (String) value;
        DeviceHelper.logDebug("dev initMusicData");
        BeltaRaHistoryFragment fragment = this.host;
        int defaultFlag = BeltaRaHistoryFragment.DEFAULT_FLAG;
        fragment.hideLoading();
        // Hiding loading and clearing this flag come before any check, so even a failed response
        // lets the fragment request another page.
        fragment.isLoadingNextPage = false;
        if (TextUtils.isEmpty(json)) {
            Toast.makeText(fragment.fragmentActivity,
                    "\u65e0\u6cd5\u8fde\u63a5\u5230\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5", 0)
                    .show();
        } else {
            JSONObject object = JSON.parseObject(json);
            String param = object.getString("param");
            // getInteger gives an Integer that is unboxed here, so "is_refresh" must be present.
            int isRefresh = object.getInteger("is_refresh");
            MusicHistoryEntity entity = new Gson().fromJson(param, MusicHistoryEntity.class);
            if (entity == null) {
                // A null entity posts DelAllBack through the view model, while a bad code calls
                // dealEditCommand directly.
                fragment.musicListViewModel.postCover(EditAction.DelAllBack);
                Toast.makeText(fragment.fragmentActivity, "\u65e0\u6cd5\u8fde\u63a5\u5230\u7f51\u7edc", 0).show();
            } else if (entity.getCode() != 1) {
                fragment.dealEditCommand(EditAction.DelAllBack);
                String msg = entity.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(fragment.fragmentActivity, msg, 0).show();
                }
                AppStateManager.reportErrorWithParam("initMusicData", msg, new StringBuilder().append("&code=").append(entity.getCode()).toString());
            } else {
                List<MusicHistoryEntity.ResultBean.MusicListBean> musicList = entity.getResult().getMusicList();
                // noMorePages is updated before the empty checks, so an empty page still records
                // whether more pages exist.
                fragment.noMorePages = !entity.getResult().isNext();
                // An empty refresh always shows the empty view. An empty load-more shows it only
                // if the adapter is empty too. Example: is_refresh 0, no new items and 4 existing
                // items falls through and appends nothing.
                if (isRefresh == 1) {
                    if (musicList.size() == 0) {
                        fragment.showEmptyView();
                        return;
                    }
                } else if (musicList.size() == 0 && fragment.historyAdapter.items.size() == 0) {
                    fragment.showEmptyView();
                    return;
                }
                ((FragmentBeltaRaHistoryBinding) fragment.viewBinding).musicListRv.setVisibility(0);
                ((FragmentBeltaRaHistoryBinding) fragment.viewBinding).emptyDataHintView.setVisibility(8);
                // A refresh shows the edit button and clears any old items. It then posts
                // HistoryListUpdater on the RecyclerView, so the new list is applied on a later
                // message, after the clear.
                if (isRefresh == 1) {
                    fragment.dealEditCommand(EditAction.ShowEditBtn);
                    if (fragment.historyAdapter.items.size() > 0) {
                        fragment.historyAdapter.setData(new ArrayList<>());
                    }
                    ((FragmentBeltaRaHistoryBinding) fragment.viewBinding).musicListRv.post(new HistoryListUpdater(fragment, musicList));
                } else {
                    MusicHistoryAdapter adapter = fragment.historyAdapter;
                    // A load-more appends the page and redraws. dealListData is called with the
                    // page even when it is empty or null.
                    if (musicList != null && !musicList.isEmpty()) {
                        adapter.items.addAll(musicList);
                        adapter.notifyDataSetChanged();
                    }
                    fragment.dealListData(musicList);
                }
            }
        }
    }
}

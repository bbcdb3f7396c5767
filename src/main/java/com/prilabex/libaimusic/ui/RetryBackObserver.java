/*
 * Applies the server reply to a track generation retry. A code 1 reply carries result.taskList,
 * which Gson turns into MusicRetryBackEntity items. Each item is merged into the local
 * BeltaRaListEntity table: an existing row is updated in place, and a new one goes through
 * saveAndDownload. The history list is then reloaded. An empty reply shows a network toast,
 * another code shows the server msg if there is one, and an empty task list changes nothing.
 */
package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.libaimusic.entities.MusicRetryBackEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import com.google.gson.Gson;
import app.pay2.DeviceHelper;

public final class RetryBackObserver implements Observer {
    public final BeltaRaHistoryFragment host;

    public RetryBackObserver(BeltaRaHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        String json = (String) value;
        BeltaRaHistoryFragment fragment = this.host;
        int defaultFlag = BeltaRaHistoryFragment.DEFAULT_FLAG;
        if (TextUtils.isEmpty(json)) {
            Toast.makeText(fragment.fragmentActivity,
                    "\u65e0\u6cd5\u8fde\u63a5\u5230\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5", 0)
                    .show();
        } else {
            JSONObject object = JSON.parseObject(json);
            // The code is unboxed into an int, so "code" must be present in the reply.
            int intValue = object.getInteger("code");
            // Tracks whether the current task has no local row. It is cleared when a row is found
            // and set back to 1 at the end of each pass, so every task starts out as new.
            int isNew = 1;
            if (intValue != 1) {
                String msg = object.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(fragment.fragmentActivity, msg, 0).show();
                }
            } else {
                String taskList = object.getJSONObject("result").getString("taskList");
                // RetryTaskListType provides the generic type token that makes Gson build a list
                // of MusicRetryBackEntity rather than untyped maps.
                List list = (List) new Gson().fromJson(taskList, new BeltaRaHistoryFragment.RetryTaskListType().getType());
                if (list.size() != 0) {
                    // Opens the database session lazily, the same way the delete handler does, and
                    // shares it through the static holder.
                    if (BeltaRaDbHolder.daoSession == null) {
                        BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                    }
                    AbstractDao musicDao = BeltaRaDbHolder.daoSession.dao;
                    for (MusicRetryBackEntity entity : (List<MusicRetryBackEntity>) list) {
                        BeltaRaListEntity entity1 = MusicProgressManage.findByMusicId(entity.id);
                        if (entity1 != null) {
                            isNew = 0;
                        }
                        // entity1 is null for a new task and the found row otherwise. The fixed
                        // arguments (50, "" and 0) are the same for every task.
                        BeltaRaListEntity entity2 = MusicProgressManage.fillEntity(entity1, entity.id, 50, entity.audioUrl,
                                entity.coverUrl, entity.title, entity.tags, entity.audioLikeOrDislike,
                                entity.promptLikeOrDislike, entity.duration, entity.timbre, entity.musicGenre,
                                entity.musicEmotions, entity.inspiration, entity.instrument, entity.rhythm, "", 0,
                                entity.absoluteMusic);
                        // A new task is saved through saveAndDownload with false and null. An
                        // existing row is written back through musicDao.update.
                        if (isNew != 0) {
                            MusicProgressManage.saveAndDownload(entity2, false, null);
                        } else {
                            musicDao.update(entity2);
                        }
                        isNew = 1;
                    }
                    DeviceHelper.logDebug("dev dealRetryMusicBack");
                    // The list is reloaded only when the task list was non-empty, once after all
                    // tasks are merged.
                    fragment.musicListViewModel.refresh();
                }
            }
        }
    }
}

/*
 * Download callback for a song's lyrics file: on success it stores the saved path on the list row
 * with the same music_id, marks the lyrics loaded, then notifies the outer callback if one is set;
 * on error it only notifies that callback.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.utils.FileUtils2;

import common.CodeHelpers;
import org.greenrobot.greendao.AbstractDao;

public final class LrcDownloadCallback implements FileUtils2.DownloadCallback {
    public final BeltaRaListEntity entity;
    public final MusicProgressManage.DownloadCallback callback;

    public LrcDownloadCallback(BeltaRaListEntity entity) {
        this.entity = entity;
        this.callback = null;
    }

    @Override
    public final void onSuccess(String path) {
        // The shared DAO session is created lazily on first use, from a writable database opened
        // with the application context, and reused afterwards.
        if (BeltaRaDbHolder.daoSession == null) {
            BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        AbstractDao dao = BeltaRaDbHolder.daoSession.dao;
        BeltaRaListEntity eEntity = MusicProgressManage.findByMusicId(entity.music_id);
        // When no stored row matches this music_id, nothing is updated, though the outer callback
        // still receives success.
        if (eEntity != null) {
            eEntity.lrcIsLoad = true;
            eEntity.musicLrcPath = path;
            dao.update(eEntity);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onError() {
        if (callback != null) {
            callback.onError();
        }
    }
}

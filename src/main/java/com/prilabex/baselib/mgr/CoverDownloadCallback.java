/*
 * Handles the result of writing a cover image for one list entity. On success it finds the stored
 * record by the entity's music_id, marks its cover as loaded with the local path and saves it
 * through greenDAO, then notifies the optional progress callback. On failure it only forwards the
 * failure.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.utils.FileUtils;

import org.greenrobot.greendao.AbstractDao;

/**
 * 封面下载回调
 */
public final class CoverDownloadCallback implements FileUtils.OnFileWriteCallback {
    public final BeltaRaListEntity entity;
    public final MusicProgressManage.ProgressCallback callback;

    public CoverDownloadCallback(BeltaRaListEntity entity) {
        this.entity = entity;
        this.callback = null;
    }

    @Override
    public final void onSuccess(String localCoverUrl) {
        // Creates the shared DaoSession when nothing has set it yet, so the DAO read below is not
        // null.
        if (DbManager.daoSession == null)
            DbManager.daoSession = com.tencent.mm.opensdk.modelbiz.a_2.b(androidx.viewpager2.widget.d_2.d(AppManager.getInstance().application));
        AbstractDao<BeltaRaListEntity, Long> wdcMusicListEntityDao = DbManager.daoSession.beltaRaListEntityDao;
        BeltaRaListEntity qftMusicListEntity = MusicProgressManage.findMusicById(entity.music_id);
        // When no stored record matches the id, nothing is written, but the callback is still
        // notified.
        if (qftMusicListEntity != null) {
            qftMusicListEntity.coverIsLoad = true;
            qftMusicListEntity.localCoverUrl = localCoverUrl;
            wdcMusicListEntityDao.update(qftMusicListEntity);
        }
        if (callback != null) callback.onSuccess();
    }

    @Override
    public final void onFailure() {
        if (callback != null) callback.onFailure();
    }
}

/*
 * Finishes saving a figure image after a file copy. When the copied path is non-empty, it stores
 * the path on the local photo row, updates that row through the DAO and points the figure image at
 * the copy.
 */
package com.prilabex.libaimagicmv;

import android.text.TextUtils;

import com.prilabex.baselib.db.greendao.LocalPhotoEntityDao;
import com.prilabex.baselib.entities.LocalPhotoEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.utils.FileUtils2;

public final class PhotoCopyCallback implements FileUtils2.PathCallback {
    public final AiMagicMvFragment fragment;
    public final LocalPhotoEntity localPhoto;
    public final LocalPhotoEntityDao photoDao;
    public final AiPhotoMvFigureImgEntity figureImg;

    public PhotoCopyCallback(AiMagicMvFragment fragment, LocalPhotoEntity photo, LocalPhotoEntityDao photoDao, AiPhotoMvFigureImgEntity imgEntity) {
        this.fragment = fragment;
        this.localPhoto = photo;
        this.photoDao = photoDao;
        this.figureImg = imgEntity;
    }

    @Override
    public final void onResult(String copyImgPath) {
        if (!TextUtils.isEmpty(copyImgPath)) {
            LocalPhotoEntity localPhoto = this.localPhoto;
            localPhoto.copyImgPath = copyImgPath;
            this.photoDao.update(localPhoto);
            this.figureImg.imgRealUrl = copyImgPath;
        }
        // The figure image is inserted into the fragment's store in every case; with an empty path
        // it keeps the imgRealUrl it already had.
        this.fragment.photoRecordStore.insert(this.figureImg);
    }
}

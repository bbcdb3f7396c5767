/*
 * Deletes a figure image from the managing activity's photo list when its close icon is tapped,
 * refreshes that list and flags the activity as changed.
 */
package ai.adapter;

import android.view.View;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;

public final class FigureDeleteClickListener implements View.OnClickListener {
    public final AiPhotoMvFigureImgEntity entity;
    public final PhotoFigureAdapter adapter;

    public FigureDeleteClickListener(PhotoFigureAdapter adapter, AiPhotoMvFigureImgEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        PhotoFigureAdapter.FigureActionListener listener = adapter.listener;
        // No-op without a listener; with one, it must be a PhotoMVFigureManageActivity or the cast
        // throws.
        if (listener != null) {
            //监听者即人物管理页，删除该图片并刷新列表
            PhotoMVFigureManageActivity activity = (PhotoMVFigureManageActivity) listener;
            // remove(Object) drops the first equal entry; if none is found the list is unchanged,
            // but the refresh and change flag still happen.
            activity.photoAdapter.items.remove(entity);
            activity.photoAdapter.refreshUi();
            activity.hasChanges = true;
        }
    }
}

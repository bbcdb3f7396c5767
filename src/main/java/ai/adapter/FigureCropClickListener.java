/*
 * Opens the multi-picture crop screen from a figure row's crop area. On a tap it copies every
 * figure in the managing activity's photo list into crop-page picture entities, carrying urls,
 * crop rectangle and ids, then passes that list and the tapped figure's index as intent extras.
 * The screen is launched through the activity's result launcher, and the activity is flagged as
 * changed.
 */
package ai.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

public final class FigureCropClickListener implements View.OnClickListener {
    public final AiPhotoMvFigureImgEntity entity;
    public final PhotoFigureAdapter adapter;

    public FigureCropClickListener(PhotoFigureAdapter adapter, AiPhotoMvFigureImgEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        // With no listener the tap does nothing; when one is set it must be a
        // PhotoMVFigureManageActivity, or the cast throws ClassCastException.
        PhotoFigureAdapter.FigureActionListener listener = adapter.listener;
        if (listener != null) {
            PhotoMVFigureManageActivity activity = (PhotoMVFigureManageActivity) listener;
            // Raised before launching, so the change flag is set even if the crop screen returns
            // without a result.
            activity.hasChanges = true;
            //把全部图片转成裁剪页需要的数据
            ArrayList<AiMvPictureEntity> pictures = new ArrayList<>();
            List<AiPhotoMvFigureImgEntity> figures = activity.photoAdapter.items;
            // One picture per figure in list order, so indices on the crop screen line up with
            // positions in the adapter.
            for (AiPhotoMvFigureImgEntity figure : figures) {
                AiMvPictureEntity picture = new AiMvPictureEntity();
                picture.imgRealUrl = figure.imgRealUrl;
                picture.croppedImgUrl = figure.croppedImgUrl;
                picture.corpTop = figure.corpTop;
                picture.corpLeft = figure.corpLeft;
                picture.corpRight = figure.corpRight;
                picture.corpBottom = figure.corpBottom;
                picture.figureId = figure.figureId;
                picture.id = figure.id;
                pictures.add(picture);
            }
            DeviceHelper.logDebug("wdc step1=" + JSON.toJSONString(pictures));
            Intent intent = new Intent(AppBootstrap.getCurrentActivity(), CropMultiplePicActivity.class);
            intent.putExtra("param_key", pictures);
            // indexOf matches by equals; if the entity is no longer in the list the extra is -1.
            intent.putExtra("param_position", figures.indexOf(entity));
            // Whatever the crop screen returns is handled by the activity's cropLauncher callback.
            activity.cropLauncher.launch(intent);
        }
    }
}

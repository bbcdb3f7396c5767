package ai.adapter;

import app.helper.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;

/**
 * Grid of figure images with delete and crop buttons and an overlay for violating images.
 */
public final class PhotoFigureAdapter extends BaseRecyclerAdapter<AiPhotoMvFigureImgEntity> {

    public FigureActionListener listener;

    /**
     * The listener is cast to PhotoMVFigureManageActivity by both click listeners, so only that
     * activity should be passed.
     */
    public PhotoFigureAdapter(Context context, FigureActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final int[] getItemSpacing() {
        return new int[0];
    }

    @Override
    public final void bindItem(BaseViewHolder holder, AiPhotoMvFigureImgEntity item, int position) {
        AiPhotoMvFigureImgEntity entity = (AiPhotoMvFigureImgEntity) item;

        ImageView img_normal_pic = holder.findView(R.id.img_normal_pic);

        ConstraintLayout c_crop = holder.findView(R.id.c_crop);
        ImageView img_close = holder.findView(R.id.img_close);
        ConstraintLayout c_not_standardized = holder.findView(R.id.c_not_standardized);

        // Shows the cropped image URL, not the original one.
        AppUtils.loadImageByUrl(AppBootstrap.getCurrentActivity(), entity.croppedImgUrl, img_normal_pic);

        // isViolation equal to 1 shows the overlay. Any other value hides it, so recycled rows
        // reset.
        if (entity.isViolation == 1) {
            DeviceHelper.logDebug("wdc adapter违规ID=" + entity.id + "，sort=" + entity.sort);
            c_not_standardized.setVisibility(View.VISIBLE);
        } else {
            c_not_standardized.setVisibility(View.GONE);
        }
        // New listeners are made on every bind, so each one holds the entity bound at that moment.
        img_close.setOnClickListener(new FigureDeleteClickListener(this, entity));
        c_crop.setOnClickListener(new FigureCropClickListener(this, entity));

    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_photo_figure_pic;
    }

    /**
     * Marker type with no methods. The click listeners reach the activity by casting it.
     */
    public interface FigureActionListener {
        void onScanFigureClick(AiPhotoMvFigureImgEntity model);

        void onCropFigureClick(AiPhotoMvFigureImgEntity model);

        void onPreviewFigureClick(AiPhotoMvFigureImgEntity model);

        void onItemsOrderChanged(java.util.List<AiPhotoMvFigureImgEntity> items);

        void onFigureChanged();
    }
}

/*
 * Resizes the crop image view of CropMultiplePicActivity to the pixel height and width fixed at
 * construction, applied whenever this Runnable is posted and run.
 */
package app.ui;

import android.view.ViewGroup;

import com.prilabex.baselib.databinding.ActivityMultipleCropPicBinding;
import com.prilabex.baselib.ui.CropMultiplePicActivity;

/**
 * 裁剪区域尺寸设置Runnable
 */
public final class CropSizeRunnable implements Runnable {
    public final CropMultiplePicActivity activity;
    public final int height;
    public final int width;

    public CropSizeRunnable(CropMultiplePicActivity activity, int height, int width) {
        this.activity = activity;
        this.height = height;
        this.width = width;
    }

    @Override
    public void run() {
        int cropFlag = CropMultiplePicActivity.cropFlag;
        // 设置裁剪框大小
        ViewGroup.LayoutParams layoutParams = ((ActivityMultipleCropPicBinding) activity.binding).cropImageView.getLayoutParams();
        // Values are applied raw with no clamping. A height or width of -1 or -2 would therefore
        // act as MATCH_PARENT or WRAP_CONTENT, and 0 collapses the view.
        layoutParams.height = height;
        layoutParams.width = width;
        ((ActivityMultipleCropPicBinding) activity.binding).cropImageView.setLayoutParams(layoutParams);
    }
}

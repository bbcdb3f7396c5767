/*
 * Resizes the crop image view of CropPicActivityV2 to the pixel height and width given at
 * construction; as a Runnable it can be posted to run later on the UI thread.
 */
package app.ui;

import android.view.ViewGroup;

import com.prilabex.baselib.databinding.ActivityCropPic2Binding;
import com.prilabex.baselib.ui.CropPicActivityV2;

public final class CropPicSizeRunnable implements Runnable {
    public final CropPicActivityV2 activity;
    public final int height;
    public final int width;

    public CropPicSizeRunnable(CropPicActivityV2 activity, int height, int width) {
        this.activity = activity;
        this.height = height;
        this.width = width;
    }

    @Override
    public void run() {
        // The existing LayoutParams are edited and passed back through setLayoutParams, because
        // that call requests a new layout pass; changing the fields alone would not.
        ViewGroup.LayoutParams layoutParams = ((ActivityCropPic2Binding) activity.binding).cropImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        ((ActivityCropPic2Binding) activity.binding).cropImageView.setLayoutParams(layoutParams);
    }
}

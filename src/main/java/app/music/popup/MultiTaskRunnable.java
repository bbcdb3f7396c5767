/*
 * One Runnable that chooses between three unrelated jobs by kind, each on a target of a matching
 * type. Kind 1 sizes the crop frame and crop limits of a CropMultiplePicActivity to a decoded
 * picture. Kind 0 applies a cover debug result to a PopBornCoverDebug. Any other kind forwards
 * index and path to a PersonalCenterFragment. The meaning of path and index changes with kind: for
 * kind 0, index is a state code and path an error message. A target of the wrong type makes the
 * cast in run throw ClassCastException.
 */
package app.music.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.prilabex.baselib.databinding.ActivityMultipleCropPicBinding;
import com.prilabex.baselib.mgr.CoverTaskPoller;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.StatusBarUtils;

import app.core.AppBootstrap;
import app.listeners.PersonalCenterFragment;
import app.ui.CropSizeRunnable;

public final class MultiTaskRunnable implements Runnable {
    // 0 - PopBornCoverDebug; 1 - CropMultiplePicActivity; other - PersonalCenterFragment
    public final int kind;
    public final Object target;
    public final String path;
    public final int index;

    public MultiTaskRunnable(final String path, int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.path = path;
    }

    /**
     * A shortcut for the crop screen that fixes kind to 1.
     */
    public MultiTaskRunnable(CropMultiplePicActivity activity, String path, int index) {
        kind = 1;
        this.target = activity;
        this.path = path;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                final CropMultiplePicActivity activity = (CropMultiplePicActivity) target;
                final String path = this.path;
                final int index = this.index;
                // decodeFile returns null when the file can't be decoded, and then nothing on the
                // screen is resized or configured.
                final Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (null != bitmap) {
                    int pictureWidth = bitmap.getWidth();             //获取图片宽度
                    int pictureHeight = bitmap.getHeight();             //获取图片高度
                    int screenWidth = CommonUtils.getScreenWidth(AppBootstrap.getCurrentActivity());
                    int screenHeight = CommonUtils.getScreenHeight(AppBootstrap.getCurrentActivity());

                    ViewGroup.LayoutParams params = ((ActivityMultipleCropPicBinding) activity.binding).cropManage.getLayoutParams();
                    // The available height is the screen height minus the status bar and a fixed
                    // 173 dp. The available width is the screen width minus a fixed 40 dp.
                    int manageHeight = screenHeight - StatusBarUtils.getStatusBarHeight(AppBootstrap.getCurrentActivity()) - DimensionUtils
                            .dpToPx(173);
                    int manageWidth = screenWidth - DimensionUtils.dpToPx(40);
                    //manage的宽高是对照的，要适应所有照片的宽高，必须要按照比例来
                    if (manageWidth * pictureHeight / pictureWidth > manageHeight) {
                        manageWidth = manageHeight * pictureWidth / pictureHeight;
                    } else {
                        manageHeight = manageWidth * pictureHeight / pictureWidth;
                    }
                    params.height = manageHeight;
                    params.width = manageWidth;
                    ((ActivityMultipleCropPicBinding) activity.binding).cropManage.setLayoutParams(params);
                    // A Handler created here uses the calling thread's looper and runs the size
                    // task 50 ms later, after the new layout params are set.
                    new Handler().postDelayed(new CropSizeRunnable(activity, manageHeight, manageWidth), 50);

                    float selectRatio = 0.75F;
                    float actualSelectRatio = pictureWidth / (float) pictureHeight;
                    // Trims the picture's size to a 3:4 box, where width over height is 0.75. A
                    // wider picture keeps its height and a taller one keeps its width. Example:
                    // 1200x1200 has a ratio of 1.0, which is more than 0.75, so the width becomes
                    // round(1200*0.75) = 900.
                    if (actualSelectRatio > selectRatio) {
                        // 实际的宽高比大于选择的宽高比，宽度为删减的边
                        pictureWidth = Math.round(pictureHeight * selectRatio);
                    } else {
                        // 实际的宽高比小于选择的宽高比，高度为删减的边
                        pictureHeight = Math.round(pictureWidth / selectRatio);
                    }
                    ((ActivityMultipleCropPicBinding) activity.binding).cropImageView
                            .setCropRect(new Rect(activity.pictures.get(index).getCorpLeft(), activity.pictures.get(index).getCorpTop(),
                                    activity.pictures.get(index).getCorpRight(), activity.pictures.get(index).getCorpBottom()));

                    ((ActivityMultipleCropPicBinding) activity.binding).cropImageView.setFixedAspectRatio(true);
                    // This happens after the crop rectangle saved for pictures[index] is applied,
                    // so index must be valid for that list. The view is then locked to 3:4, and
                    // the trimmed size from above becomes the minimum crop result size.
                    CropImageView cropImageView = ((ActivityMultipleCropPicBinding) activity.binding).cropImageView;
                    cropImageView.setAspectRatio(3, 4);
                    cropImageView.setFixedAspectRatio(true);
                    //进入页面之后默认将裁剪的铺满
                    cropImageView.setMinCropResultSize(pictureWidth, pictureHeight);
                }
                break;
            case 0:
                final PopBornCoverDebug pop = (PopBornCoverDebug) target;
                final int state = this.index;//当前状态
                final String errorMsg = this.path;//错误日志
                // State 1 puts the popup in its born state, marks the current bean with
                // setDebugBornStatus, and calls CoverTaskPoller.requestSchedule with the bean's
                // task id, true and the popup. Any other state shows the error text as a short
                // toast and returns the popup to its remind state.
                if (1 == state) {
                    pop.showBornState();
                    pop.currentBean.setDebugBornStatus();
                    CoverTaskPoller.requestSchedule(pop.currentBean.getTaskId(), true, pop);
                } else {
                    pop.handler.post(new androidx.activity.d_2(8, pop));
                    Toast.makeText(pop.context, errorMsg, Toast.LENGTH_SHORT).show();
                    pop.showRemindState();
                }
                break;
            default:
                ((PersonalCenterFragment) target).updateSaleInfo(this.index, null, this.path);
                break;
        }
    }
}

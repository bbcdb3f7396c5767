/*
 * Shows one picture in a PhotoView whose crop frame is sized to the picture's aspect ratio within
 * the free screen area. On confirm, it saves a snapshot of the crop view as a JPEG under the
 * external "crop" directory and returns the path under "filePath" with RESULT_OK. The picture's
 * size comes from the "width_key" and "height_key" extras, or from the decoded bitmap when those
 * are missing. The screen closes when neither source gives a positive size.
 */
package com.prilabex.baselib.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityCropPicBinding;
import com.prilabex.baselib.mgr.MusicTaskManager;
import com.prilabex.baselib.pop.PopFuncUsePerm;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.StatusBarUtils;

import app.core.AppBootstrap;
import photo.OnPhotoActionListener;
import app.toast.ToastUtils;

import java.io.File;

public class CropPicActivity extends BaseBindVmActivity<ActivityCropPicBinding> {
    /**
     * 需要展示的文件路径
     */
    public String sourcePath;
    /**
     * 原图 Bitmap
     */
    public Bitmap sourceBitmap;

    /**
     * 最大宽高
     */
    public int maxHeight = 1920;

    @Override
    public void initData() {

    }

    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public void initView() {
        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.color_0F0F17), false);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.space.getLayoutParams();
        layoutParams.height = statusBarHeight;

        // The path comes from "param_key"; a path that cannot be decoded leaves sourceBitmap null.
        sourcePath = getIntent().getStringExtra("param_key");
        // 1. 加载图片
        sourceBitmap = BitmapFactory.decodeFile(sourcePath);
        int picWidth = getIntent().getIntExtra("width_key", 0);
        int picHeight = getIntent().getIntExtra("height_key", 0);
        // a picture whose size the picker did not know takes the decoded picture's
        if ((picWidth <= 0 || picHeight <= 0) && sourceBitmap != null) {
            picWidth = sourceBitmap.getWidth();
            picHeight = sourceBitmap.getHeight();
        }
        // This is reached only when the extras gave no usable size and decoding also failed.
        if (picWidth <= 0 || picHeight <= 0) {
            finish();
            return;
        }

        ViewGroup.LayoutParams paramsCrop = binding.cropFrame.getLayoutParams();
        int frameWidth = CommonUtils.getScreenWidth(this);
        // The free height is the screen height minus 122dp and the status bar height. Both free
        // sides are then capped at maxHeight, so a free height of 2400 becomes 1920.
        int frameHeight = CommonUtils.getScreenHeight(this) - DimensionUtils.dpToPx(122) - statusBarHeight;
        if (frameHeight > maxHeight) {
            frameHeight = maxHeight;
        }
        if (frameWidth > maxHeight) {
            frameWidth = maxHeight;
        }
        // Example: with 1080 free width and 1600 free height, a 3000x4000 picture gives fitHeight
        // = 1440, which fits, so the frame is 1080x1440. A 1000x3000 picture gives fitHeight = 3240, so
        // the frame becomes 533x1600.
        int fitHeight = frameWidth * picHeight / picWidth;
        // 按宽度铺满时高度超出，就按可用高度等比例缩放
        if (fitHeight > frameHeight) {
            // Integer arithmetic truncates, so the fitted side can fall up to one pixel short of
            // the exact ratio.
            frameWidth = picWidth * frameHeight / picHeight;
        } else {
            // 否则按可用宽度等比例缩放
            frameHeight = fitHeight;
        }
        paramsCrop.height = frameHeight;
        paramsCrop.width = frameWidth;

        binding.photoView.setOnMatrixChangeListener(new OnPhotoActionListener() {
            @Override
            public void onAction() {

            }
        });
        // When the extras supplied a size but decoding failed, the view gets a null bitmap and
        // shows nothing.
        binding.photoView.setImageBitmap(sourceBitmap);

        binding.imgClose.setOnClickListener(this);
        binding.tvSureBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgClose) {
            finish();
        } else if (v == binding.tvSureBtn) {
            // A true return hands the export to onConfirm, which shows the loading view first; a
            // false return exports right away.
            if (FuncUsageLimitUtils.checkFuncUsePerm(new PopFuncUsePerm.PermConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    exportCroppedImage();
                }
            })) {
                return;
            }
            showLoading();
            exportCroppedImage();
        }
    }

    /**
     * 导出裁剪后的图片
     */
    public final void exportCroppedImage() {
        // The saved image is the crop view as currently drawn, at that view's pixel size, not a
        // region cut from sourceBitmap.
        Bitmap croppedBitmap = Bitmap.createBitmap(binding.cropView.getWidth(), binding.cropView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        binding.cropView.draw(canvas);

        MusicTaskManager.getInstance(this).logTimestamp(System.currentTimeMillis());
        String musicTheme = "crop";
        String outputDirectory = FileUtils2.getExternalDir(musicTheme);
        String fileName = String.valueOf(System.currentTimeMillis());
        File f = new File(outputDirectory, fileName + "." + "jpg");
        FileUtils2.saveBitmap(croppedBitmap, f.getPath(), new FileUtils2.PathCallback() {
            @Override
            public void onResult(String path) {
                // The result is posted to the UI thread of the activity AppBootstrap reports as
                // current. An empty path counts as a failed save and closes the screen without a
                // result.
                AppBootstrap.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (!path.isEmpty()) {
                            Intent i = new Intent();
                            i.putExtra("filePath", path);
                            setResult(RESULT_OK, i);
                            finish();
                        } else {
                            ((ToastUtils) null).show("截取失败，请重试", 0);
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void releaseResources() {

    }
}

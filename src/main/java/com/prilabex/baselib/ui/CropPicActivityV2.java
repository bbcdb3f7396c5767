/*
 * Loads the picture from "param_key" into the crop image view without blocking. Once the view is
 * laid out, it reads only the file's dimensions to find the largest size at the picture's aspect
 * ratio that fits the view. On confirm, it shows the loading view and saves the view's cropped
 * bitmap, with no usage-permission check.
 */
package com.prilabex.baselib.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;


import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityCropPic2Binding;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.StatusBarUtils;

import app.ui.CropPicCallback;
import app.ui.CropPicSizeRunnable;

import java.io.File;

/**
 * Crops a picture in the crop image view and saves the cropped bitmap as <millis>.jpg under
 * "crop". The saved path is handled by CropPicCallback.
 */
public class CropPicActivityV2 extends BaseBindVmActivity<ActivityCropPic2Binding> {
    /**
     * 需要展示的文件路径
     */
    public String sourcePath;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.color_0F0F17), false);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.space.getLayoutParams();
        layoutParams.height = statusBarHeight;

        sourcePath = getIntent().getStringExtra("param_key");
        // 1. 加载图片
        binding.cropImageView.setImageUriAsync(Uri.fromFile(new File(sourcePath)));

        binding.imgClose.setOnClickListener(this);
        binding.tvSureBtn.setOnClickListener(this);

        // Once laid out, the crop view is sized to the picture's aspect ratio inside the space it got.
        binding.cropImageView.post(() -> {
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating the bitmap.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, bounds);
            int viewWidth = binding.cropImageView.getWidth();
            int viewHeight = binding.cropImageView.getHeight();
            // Returns without resizing when the file cannot be read or the view has not been
            // measured yet.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                return;
            }
            // The smaller ratio wins so that both sides fit: a 1080x1600 view and a 3000x4000
            // picture give min(0.36, 0.4) = 0.36, which is 1080x1440. The height is passed before
            // the width.
            float scale = Math.min((float) viewWidth / bounds.outWidth, (float) viewHeight / bounds.outHeight);
            new CropPicSizeRunnable(this, Math.round(bounds.outHeight * scale), Math.round(bounds.outWidth * scale)).run();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgClose) {
            finish();
        } else if (v == binding.tvSureBtn) {
            showLoading();
            Bitmap bitmap = binding.cropImageView.getCroppedImage();
            String outputDirectory = FileUtils2.getExternalDir("crop");
            String fileName = String.valueOf(System.currentTimeMillis());
            File f = new File(outputDirectory, fileName + "." + "jpg");
            FileUtils2.saveBitmap(bitmap, f.getPath(), new CropPicCallback(this));
        }
    }

    @Override
    public void releaseResources() {

    }
}

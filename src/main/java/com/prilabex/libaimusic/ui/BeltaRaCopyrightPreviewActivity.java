package com.prilabex.libaimusic.ui;

import app.helper.AppUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.ShareUtils;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaCopyrightPreviewBinding;
import com.prilabex.libaimusic.pop.PopCopyrightInfo;

import app.core.AppBootstrap;

import java.io.File;

public class BeltaRaCopyrightPreviewActivity extends BaseBindVmActivity<ActivityBeltaRaCopyrightPreviewBinding> {

    public ImageView backButton;
    public ImageView previewImage;
    public ImageView infoButton;
    public TextView saveButton;
    public TextView shareButton;

    public String imagePath;

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == backButton) {
            finish();
        } else if (view == infoButton) {
            // The popup is built on the activity AppBootstrap reports as current, and its confirm
            // and cancel buttons are made visible before it is shown.
            Activity fragment = AppBootstrap.getCurrentActivity();
            PopCopyrightInfo popCopyrightInfo = new PopCopyrightInfo(fragment);
            popCopyrightInfo.correctButton.setVisibility(View.VISIBLE);
            popCopyrightInfo.cancelButton.setVisibility(View.VISIBLE);
            popCopyrightInfo.showPopupWindow();
        } else if (view == saveButton) {
            saveOrShare(false);
        } else if (view == shareButton) {
            saveOrShare(true);
        }
    }

    /**
     * The local name comes from imagePath through getFileNameWithoutQuery, so the same imagePath
     * maps to the same path in the folder. Once a copy exists, later saves and shares use it
     * without copying again.
     */
    public void saveOrShare(boolean isShare) {
        String dir1 = FileUtils2.getExternalDir("music_copyright");
        String fileName = FileUtils2.getFileNameWithoutQuery(imagePath);
        String filePath = dir1.concat(File.separator.concat(fileName));
        if (FileUtils2.fileExists(filePath)) {
            if (isShare) {
                ShareUtils.shareFile(this, filePath, "image/*");
            } else {
                CommonUtils.saveFileToGallery(this, filePath);
                Toast.makeText(this, "音乐版权注册证书已保存到相册", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Runs after copyFileAsync finishes, with the path of the new copy, or an empty or
            // null value on failure.
            FileUtils2.PathCallback callback = new FileUtils2.PathCallback() {
                @Override
                public void onResult(final String str) {
                    // An empty or null path counts as a failed copy: only the failure toast is
                    // shown, and nothing is saved or shared.
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(BeltaRaCopyrightPreviewActivity.this, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (isShare) {
                        ShareUtils.shareFile(BeltaRaCopyrightPreviewActivity.this, str, "image/*");
                    } else {
                        CommonUtils.saveFileToGallery(BeltaRaCopyrightPreviewActivity.this, str);
                        // The success toast is posted to the UI thread.
                        runOnUiThread(() -> Toast.makeText(BeltaRaCopyrightPreviewActivity.this, "已保存到相册", Toast.LENGTH_SHORT).show());
                    }
                }
            };
            FileUtils2.copyFileAsync(imagePath, dir1, callback);
        }
    }

    @Override
    public void releaseResources() {

    }

    /**
     * Depends on previewImage, which initView binds. imagePath is both the image loaded here and
     * the source that saveOrShare copies from.
     */
    @Override
    public void initData() {
        imagePath = getIntent().getStringExtra("KEY_BUNDLE_DATA");
        AppUtils.loadImageByUrl(this, imagePath, previewImage);
    }

    @Override
    public void initView() {
        backButton = binding.imgPageClose;
        previewImage = binding.imgCopyrightPreview;
        infoButton = binding.imgCopyrightRemind;
        saveButton = binding.tvSave;
        shareButton = binding.tvShare;

        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }
}

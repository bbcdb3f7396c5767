/*
 * Shows one picture for cropping, pads it with a transparent margin of half its size on every
 * side, and returns a snapshot of the capture area. initView reads a LocalPictureVideoResult from
 * "KEY_BUNDLE_DATA". A remote path is first downloaded to the cache directory and comes back
 * through RestoreCallback; a local path goes straight to showPicture. On confirm, saveCroppedImage
 * renders the capture layout to a JPEG and sends the same result object back, now carrying the
 * saved path.
 */
package com.prilabex.baselib.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityAiPicSingPicRestoreBinding;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicTaskManager;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

import java.io.File;

public class AiPicSingRestoreActivity extends BaseBindVmActivity<ActivityAiPicSingPicRestoreBinding> {
    /**
     * 图片数据
     */
    public LocalPictureVideoResult pictureResult;
    /**
     * 返回
     */
    public ImageView backButton;
    /**
     * 确定
     */
    public TextView confirmButton;
    /**
     * Click events are registered in initView, but onClick handles only the back and confirm
     * buttons, so a tap here does nothing beyond super.onClick.
     */
    public TextView skipButton;
    /**
     * 图片视图
     */
    public PhotoView photoView;

    /**
     * 拍照裁剪框
     */
    public ConstraintLayout captureLayout;

    /**
     * 裁剪框
     */
    public ImageView cropGuide;
    /**
     * Resized in showPicture to the full screen width and a 3:4 height.
     */
    public FrameLayout photoContainer;

    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Intent intent = getIntent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used, and the untyped one covers earlier
            // releases; saveCroppedImage returns the result under the same key.
            pictureResult = intent.getParcelableExtra("KEY_BUNDLE_DATA", LocalPictureVideoResult.class);
        } else {
            pictureResult = intent.getParcelableExtra("KEY_BUNDLE_DATA");
        }
        backButton = binding.imgClose;
        captureLayout = binding.clCapture;
        photoContainer = binding.flContainer;
        photoView = binding.photoView;
        confirmButton = binding.tvSureBtn;
        cropGuide = binding.ivCropFrame;
        skipButton = binding.tvSkip;

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        photoView.setOnMatrixChangeListener(rect -> {
        });
        // Any path starting with "http" (so "https" too) is downloaded into the cache directory
        // under its name without the query, and RestoreCallback hands the result back on the UI
        // thread; every other path is decoded directly.
        String url = pictureResult.filePath;
        if (url.startsWith("http")) {
            FileUtils2.downloadFileAsync(url, getCacheDir().getPath(), FileUtils2.getFileNameWithoutQuery(url),
                    new RestoreCallback(this));
        } else {
            showPicture(url);
        }
    }

    /**
     * Decodes the file twice. The first decode only gates the layout changes, which are skipped
     * along with everything else when the file cannot be decoded; the second bitmap is the one
     * that is scaled and shown.
     */
    public final void showPicture(String url) {
        Bitmap originalBitmap = BitmapFactory.decodeFile(url);
        if (originalBitmap == null) return;
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // 根据屏幕宽度调整容器和裁剪框
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams containerParams = photoContainer.getLayoutParams();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cropGuide.getLayoutParams();
        containerParams.width = screenWidth;
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The crop guide is pinned 78dp from the top and centred horizontally, at a fixed
        // 318x336dp whatever the picture's size.
        lp.topMargin = DimensionUtils.dpToPx(78);
        lp.width = DimensionUtils.dpToPx(318);
        lp.height = DimensionUtils.dpToPx(336);
        // The integer division runs first, so a width of 1080 gives 360*4 = 1440, and 1081 gives
        // the same 1440.
        containerParams.height = screenWidth / 3 * 4;

        photoContainer.setLayoutParams(containerParams);
        photoContainer.requestLayout();

        originalBitmap.recycle();

        Bitmap bitmap = BitmapFactory.decodeFile(url);
        if (bitmap == null) {
            AppStateManager.reportError("initPhotoView", "&msg=bitmap_is_null");
            return;
        }
        // 获取图片实际宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 根据宽高关系进行压缩
        if (width > height) {
            // 宽大于高，宽度设置为 1024，高度等比例缩放
            if (width > 1024) {
                // The long side is capped at 1024 and the aspect ratio is kept: 4000x3000 becomes
                // 1024x768.
                int newWidth = 1024;
                int newHeight = (int) (((float) newWidth / width) * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                DeviceHelper.logInfo("图片上传 - 宽度设置为 1024，执行压缩高度，压缩后 高度：" + newHeight);
                width = newWidth;
                height = newHeight;
            }
        } else {
            // 高大于等于宽，高度设置为 1024，宽度等比例缩放
            if (height > 1024) {
                // A square picture also takes this branch: 3000x4000 becomes 768x1024 and
                // 2000x2000 becomes 1024x1024. Pictures whose long side is 1024 or less are left
                // untouched.
                int newHeight = 1024;
                int newWidth = (int) (((float) newHeight / height) * width);
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                DeviceHelper.logInfo("图片上传 - 高度设置为 1024，执行压缩宽度，压缩后 宽度：" + newWidth);
                width = newWidth;
                height = newHeight;
            }
        }

        // Step 2: 添加 50% 黑边
        if (pictureResult.isNotAddBlackStroke) {
            // Without the border, the scaled picture is shown as is, with PhotoView's default
            // maximum scale and starting scale.
            photoView.setImageBitmap(bitmap);
            return;
        }
        float borderRatio = 0.5f;
        // Each side grows by half of itself at both ends, so the canvas is twice the picture's
        // size: 1024x768 becomes 2048x1536, and the picture is drawn at offset 512,384.
        int newWidth = (int) (width * (1 + borderRatio * 2));
        int newHeight = (int) (height * (1 + borderRatio * 2));
        // The error is reported and execution goes on. Bitmap.createBitmap rejects a zero size
        // with an IllegalArgumentException, which the catch below absorbs, so nothing is shown.
        if (newWidth == 0 || newHeight == 0) {
            AppStateManager.reportError("initPhotoView", "&msg=bitmapSize&width=" + newWidth + "&height=" + newHeight);
        }

        // 创建新的空白 Bitmap
        try {
            Bitmap bitmapWithBorder = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapWithBorder);

            // 将原始图片居中绘制到新的 Bitmap 上
            float offsetX = (newWidth - width) / 2f;
            float offsetY = (newHeight - height) / 2f;
            // A fresh ARGB_8888 bitmap is already transparent, so the margin stays see-through and
            // the view's background shows around the picture.
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(bitmap, offsetX, offsetY, null);
            photoView.setImageBitmap(bitmapWithBorder);
            photoView.setMaximumScale(5f); // 根据需要设置缩放范围
            // The border doubles the canvas, so scale 2 shows the picture itself at the fitted size.
            photoView.post(() -> photoView.setScale(2f));
            // The scaled bitmap has already been drawn into the bordered one, so it can be
            // released here.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == backButton) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v != skipButton && v == confirmButton) {
            // When checkFuncUsePerm returns true, the save is left to the listener passed in,
            // which also shows the loading view; otherwise the save runs right away.
            if (FuncUsageLimitUtils.checkFuncUsePerm(() -> {
                showLoading();
                // 保存截取后的图片
                saveCroppedImage();
            })) {
                return;
            }
            saveCroppedImage();
        }
    }

    /**
     * Snapshots the capture layout as it is currently drawn, so the saved image is exactly the
     * framed area at the layout's pixel size. The layout must already be measured, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public final void saveCroppedImage() {
        Bitmap croppedBitmap = Bitmap.createBitmap(captureLayout.getWidth(), captureLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        captureLayout.draw(canvas);

        MusicTaskManager.getInstance(this).logTimestamp(System.currentTimeMillis());
        // 保存拍照
        String musicTheme = "ai_music_mv_corp";
        String outputDirectory = FileUtils2.getExternalDir(musicTheme);
        String fileName = String.valueOf(System.currentTimeMillis());
        // The file is named by the current time in milliseconds and goes under the external
        // "ai_music_mv_corp" directory.
        File f = new File(outputDirectory, fileName + ".jpg");
        FileUtils2.saveBitmap(croppedBitmap, f.getPath(), new FileUtils2.PathCallback() {
            @Override
            public void onResult(String path) {
                // The result is posted to the UI thread of whichever activity AppBootstrap reports
                // as current; hideLoading runs for both outcomes.
                AppBootstrap.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // An empty path means the save failed. A toast is shown and the screen
                        // closes without setting a result, so the caller receives RESULT_CANCELED.
                        if (!path.isEmpty()) {
                            Intent i = new Intent();
                            // The incoming result object is reused and returned under the same key
                            // it arrived with.
                            pictureResult.setRestoreFilePath(path);
                            i.putExtra("KEY_BUNDLE_DATA", pictureResult);
                            setResult(RESULT_OK, i);
                            finish();
                        } else {
                            Toast.makeText(AiPicSingRestoreActivity.this, "截取失败，请重试", Toast.LENGTH_SHORT).show();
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

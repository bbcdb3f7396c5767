/*
 * Lets the user crop a list of pictures one at a time in a crop view, choosing the page from a
 * horizontal strip of thumbnails, then returns the whole list with each picture's cropped file.
 * pictures and currentPosition are the shared state: loadPageAt first saves the crop of the page
 * still held in currentPosition, then moves to the new page. On confirm, the visible page is
 * saved, and every picture still without a cropped file gets a centred 9:16 crop on a thread pool.
 * returnCroppedPictures then sends the list back on the UI thread.
 */
package com.prilabex.baselib.ui;

import android.content.Intent;
import app.player.events.GuidePageHandler;
import app.music.popup.MultiTaskRunnable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityMultipleCropPicBinding;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.StatusBarUtils;

import ai.adapter.AiMvPictureAdapter;
import app.ui.CropPicItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropMultiplePicActivity extends BaseBindVmActivity<ActivityMultipleCropPicBinding> {
    public ArrayList<AiMvPictureEntity> pictures;
    public AiMvPictureAdapter adapter;
    public int currentPosition = 0;

    @Override
    public void initData() {
    }

    @Override
    public void releaseResources() {
    }

    public static final int DEFAULT_VALUE = 0x0;
    public static final int DEFAULT_VALUE3 = 0x0;
    public static final int cropFlag = 0x0;

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.color_0F0F17), false);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The spacer takes the status bar's height so the content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.space.getLayoutParams();
        layoutParams.height = statusBarHeight;

        // The list arrives as a Serializable ArrayList under "param_key"; a missing or empty list
        // closes the screen before any view is wired.
        pictures = (ArrayList<AiMvPictureEntity>) getIntent().getSerializableExtra("param_key");
        currentPosition = getIntent().getIntExtra("param_position", 0);
        if (pictures == null || pictures.isEmpty()) {
            finish();
            return;
        }
        binding.imgClose.setOnClickListener(this);
        binding.tvSureBtn.setOnClickListener(this);

        binding.rvPictures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, selection changes redraw in place without change animations.
        binding.rvPictures.setItemAnimator(null);
        binding.rvPictures.addItemDecoration(new CropPicItemDecoration(this));
        adapter = new AiMvPictureAdapter(this);
        adapter.listener = new GuidePageHandler(5, this);
        binding.rvPictures.setAdapter(adapter);

        adapter.setItems(pictures);
        // The selection is set directly on the adapter before refreshUi redraws it.
        adapter.selectedPosition = currentPosition;
        adapter.refreshUi();
        binding.rvPictures.scrollToPosition(currentPosition);
        // 加载初始图片
        loadPageAt(currentPosition);
    }

    /**
     * 加载指定位置的图片
     */
    public final void loadPageAt(int position) {
        // 保存当前裁剪
        saveCurrentCrop();
        // This must follow saveCurrentCrop, because the save reads currentPosition; updating it
        // first would store the old page's crop in the new page's entity. On the first call from
        // initView, the save runs against the page about to be loaded.
        currentPosition = position;
        String filePath = pictures.get(position).getImgRealUrl();

        // setImageUriAsync returns before the image is decoded. The MultiTaskRunnable, given the
        // same path and position, is queued on the view's message queue to run afterwards.
        binding.cropImageView.setImageUriAsync(Uri.fromFile(new File(filePath)));
        binding.cropImageView.post(new MultiTaskRunnable(this, filePath, position));
    }

    /**
     * 保存当前裁剪内容到实体
     */
    public final void saveCurrentCrop() {
        AiMvPictureEntity current = pictures.get(currentPosition);
        // The rectangle and the cropped bitmap are read together, so the entity keeps both the
        // file and the rectangle it came from.
        Rect cropped = binding.cropImageView.getCropRect();
        // 获取裁剪后的图片
        Bitmap bitmap = binding.cropImageView.getCroppedImage();
        // When the view yields no cropped bitmap, the entity keeps whatever crop it had before.
        if (bitmap != null) {
            // 保存临时文件
            String now = saveCroppedBitmap(current.getImgRealUrl(), bitmap);
            current.croppedImgUrl = now;
            current.corpLeft = cropped.left;
            current.corpTop = cropped.top;
            current.corpRight = cropped.right;
            current.corpBottom = cropped.bottom;
        }
    }

    /**
     * Cuts the largest centred 9:16 region out of the picture and saves it through
     * saveCroppedBitmap, or returns "" when the file cannot be decoded. Being static, it can be
     * called from the pool's threads without touching views.
     */
    public static String cropCenterAspect(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            final float targetRatio = 9f / 16f;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float originRatio = (float) width / height;
            int cropW = width;
            int cropH = height;
            int x = 0;
            int y = 0;
            // A picture wider than 9:16 loses its sides: 1080x1080 gives cropW =
            // round(1080*0.5625) = 608 and x = 236. A narrower one loses top and bottom: 1080x2400
            // gives cropH = round(1080/0.5625) = 1920 and y = 240.
            if (originRatio > targetRatio) {
                cropW = Math.round(height * targetRatio);
                x = (width - cropW) / 2;
            } else {
                cropH = Math.round(width / targetRatio);
                y = (height - cropH) / 2;
            }
            Bitmap cropBmp = Bitmap.createBitmap(bitmap, x, y, cropW, cropH);
            return saveCroppedBitmap(filePath, cropBmp);
        }
        return "";
    }

    /**
     * Caps the bitmap's long side at 1024 with the aspect ratio kept (608x1080 becomes 576x1024).
     * It then writes a quality-100 JPEG named corp_<millis>_<source name> in the
     * "ai_music_mv_corp" external directory and returns its path, or "" when writing fails.
     */
    public static String saveCroppedBitmap(String filePath, Bitmap cropBmp) {
        if (cropBmp != null) {
            // Step 1: 获取宽高
            int width = cropBmp.getWidth();
            int height = cropBmp.getHeight();

            // Step 2: 根据规则缩放
            if (width > height) {
                if (width > 1024) {
                    int newWidth = 1024;
                    int newHeight = (int) (((float) newWidth / width) * height);
                    cropBmp = Bitmap.createScaledBitmap(cropBmp, newWidth, newHeight, true);
                }
            } else {
                if (height > 1024) {
                    int newHeight = 1024;
                    int newWidth = (int) (((float) newHeight / height) * width);
                    cropBmp = Bitmap.createScaledBitmap(cropBmp, newWidth, newHeight, true);
                }
            }
        }
        String outputDir = FileUtils2.getExternalDir("ai_music_mv_corp");
        File originFile = new File(filePath);
        String fileName = originFile.exists() ? originFile.getName() : "";

        // When the source file is gone, the name is the text after the last separator, or the
        // whole path when there is no separator.
        if (TextUtils.isEmpty(fileName)) {
            int separatorIndex = filePath.lastIndexOf(File.separator);
            fileName = separatorIndex >= 0 ? filePath.substring(separatorIndex + 1) : filePath;
        }
        String now = System.currentTimeMillis() + "_" + fileName;
        File saveFile = new File(outputDir, "corp_" + now);
        if (saveFile.exists()) saveFile.delete();
        try (FileOutputStream fos = new FileOutputStream(saveFile)) {
            // The output is JPEG whatever extension the source name carries.
            cropBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return saveFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgClose) {
            finish();
        } else if (v == binding.tvSureBtn) {
            // When checkFuncUsePerm returns true, the listener runs the same sequence later;
            // otherwise the sequence runs here at once.
            if (FuncUsageLimitUtils.checkFuncUsePerm(() -> {
                // Once the permission is granted the batch crop runs as below.
                showLoading();
                saveCurrentCrop();
                cropAllThen(this::returnCroppedPictures);
            })) {
                return;
            }
            showLoading();
            saveCurrentCrop();
            // 分发裁剪任务
            cropAllThen(this::returnCroppedPictures);
        }
    }

    /** Hands the cropped pictures back under "filePathList" and closes, on the main thread. */
    public final void returnCroppedPictures() {
        runOnUiThread(() -> {
            hideLoading();
            Intent intent = new Intent();
            // The extra carries the entity list itself. Each entry has its croppedImgUrl and, for
            // pictures cropped in the view, the crop rectangle.
            intent.putExtra("filePathList", pictures);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Runs one crop task per picture on four threads. A separate thread waits on the latch, which
     * counts one per picture, so the caller is not blocked. An empty list runs onFinish right away
     * on the calling thread.
     */
    public final void cropAllThen(Runnable onFinish) {
        int total = pictures.size();
        if (total == 0) {
            onFinish.run();
            return;
        }
        // countDown sits in a finally block, so a crop that throws still counts and the waiting
        // thread is released.
        CountDownLatch latch = new CountDownLatch(total);
        ExecutorService executor = Executors.newFixedThreadPool(4);

        for (AiMvPictureEntity entity : pictures) {
            // Each task writes only its own entity, so the tasks share no mutable state.
            executor.submit(() -> {
                try {
                    // A picture never cropped in the view gets the default centred crop.
                    if (TextUtils.isEmpty(entity.croppedImgUrl)) {
                        // A failed decode stores "" again, so the entity is still treated as
                        // uncropped.
                        entity.croppedImgUrl = cropCenterAspect(entity.imgRealUrl);
                    }
                } finally {
                    latch.countDown();
                }
            });
        }
        // 在新线程中等待所有任务完成
        new Thread(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored. The pool is still shut down and onFinish still
                // runs, even if not every crop has finished.
                Thread.currentThread().interrupt();
            }
            executor.shutdown();
            // onFinish runs on this waiting thread, not the UI thread, which is why
            // returnCroppedPictures posts its work through runOnUiThread.
            onFinish.run();
        }).start();
    }
}

/*
 * Lets the user pick a picture, turns it into an image path for a PictureUploadStateListener, and
 * shows a preview in place of the add-picture area. Tapping the upload area registers the widget
 * as SelectPictureActivity's static PictureSelectListener and opens that screen, so that
 * onPictureSelected can hand the chosen item to setUploadedImage. setUploadedImage decodes the
 * file and scales it so its longer side is at most 1024 px; when it was shrunk, it writes the
 * scaled copy as PNG under the external "music_copyright" directory and reports that copy's path.
 * imagePath is the shared state: it first holds the picked file's path and is replaced by the
 * written copy's path. resetPicture restores the empty state and sends onReset.
 */
package com.prilabex.libaimusic.widgets;

import app.helper.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import callback.PictureSelectListener;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.LocalPictureVideoResult;
import com.prilabex.baselib.ui.SelectPictureActivity;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.libaimusic.databinding.LayoutBeltaRaCopyrightUserIdUploadBinding;

import java.io.File;
import java.io.FileOutputStream;

public class BeltaRaCopyrightUserIdUploadWidget extends FrameLayout implements View.OnClickListener, PictureSelectListener {

    public final Context context;
    /**
     * Taken from AppBootstrap when the widget is built and cast to BaseBindVmActivity, so the
     * widget has to be created while such an activity is current; it supplies showLoading and
     * hideLoading.
     */
    public final BaseBindVmActivity<?> activity;
    public LayoutBeltaRaCopyrightUserIdUploadBinding binding;
    public LinearLayout uploadArea;
    public ImageView previewImage, resetButton;
    public TextView hintText;
    public Group group;
    /**
     * May stay null; every notification in this class checks it first.
     */
    public PictureUploadStateListener stateListener;
    /**
     * Set to the picked file's path as soon as a picture arrives, then replaced by the scaled
     * PNG's path once that file has been written.
     */
    public String imagePath;

    /**
     * onImageReady gets the path to use: the scaled copy when the picture was shrunk, otherwise
     * the original file. onReset is sent at the end of resetPicture.
     */
    public interface PictureUploadStateListener {

        void onImageReady(String imagePath);

        void onReset();

    }

    public BeltaRaCopyrightUserIdUploadWidget(Context context) {
        this(context, null);
    }

    public BeltaRaCopyrightUserIdUploadWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout without attaching it, wires the three clickable views to onClick, and
     * only then adds the inflated root as the single child.
     */
    public BeltaRaCopyrightUserIdUploadWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        this.activity = (BaseBindVmActivity<?>) AppBootstrap.getCurrentActivity();
        this.binding = LayoutBeltaRaCopyrightUserIdUploadBinding.inflate(LayoutInflater.from(this.context), this, false);
        this.group = binding.groupUploaded;
        this.resetButton = binding.imgPictureDelete;
        this.previewImage = binding.imgUploadedPicture;
        this.uploadArea = binding.linearAddPicture;
        this.hintText = binding.tvIllegalRemind;

        this.uploadArea.setOnClickListener(this);
        this.previewImage.setOnClickListener(this);
        this.resetButton.setOnClickListener(this);

        addView(this.binding.rootView);
    }

    @Override
    public final void onPictureSelected(LocalPictureVideoResult item) {
        setUploadedImage(item);
    }

    private void setUploadedImage(LocalPictureVideoResult item) {
        // Recorded before decoding, so even a file that cannot be decoded leaves imagePath
        // pointing at it.
        this.imagePath = item.filePath;

        String dirPath = FileUtils2.getExternalDir("music_copyright");
        // The target name is the current milliseconds followed by the source file's name, so
        // repeated picks of the same file get distinct names.
        final File copyrightImageFile = new File(dirPath, System.currentTimeMillis() + FileUtils2.getFileNameFromPath(imagePath));

        Bitmap originalImgBitmap = BitmapFactory.decodeFile(imagePath);
        // A file BitmapFactory cannot decode ends the method here, before the loading indicator is
        // shown and with the preview unchanged.
        if (originalImgBitmap == null) return;
        int originalWidth = originalImgBitmap.getWidth();
        int originalHeight = originalImgBitmap.getHeight();
        // Cap for the longer side. Landscape images (width greater than height) are scaled by
        // width, all others, squares included, by height; e.g. 3000x2000 becomes 1024x682 (2000 *
        // 1024/3000 = 682.67, truncated), and 1500x4000 becomes 384x1024.
        final int MAX_SIZE = 1024;

        int actualWidth = originalWidth;
        int actualHeight = originalHeight;

        // Stays false for images already within 1024 px on the longer side; they are neither
        // rescaled nor rewritten, and the original path is reported unchanged.
        boolean needCompress = false;
        // 执行压缩
        if (originalWidth > originalHeight) {
            if (originalWidth > MAX_SIZE) {
                float ratio = (float) MAX_SIZE / originalWidth;
                actualWidth = MAX_SIZE;
                actualHeight = (int) (originalHeight * ratio);
                originalImgBitmap = Bitmap.createScaledBitmap(originalImgBitmap, actualWidth,
                        actualHeight, true);

                DeviceHelper.logInfo("图片上传 - 宽度设置为 " + MAX_SIZE + "，执行压缩高度，压缩后 高度："+actualHeight);
                needCompress = true;
            }
        } else {
            if (originalHeight > MAX_SIZE) {
                float ratio = (float) MAX_SIZE / originalHeight;
                actualWidth = (int) (originalWidth * ratio);
                actualHeight = MAX_SIZE;
                originalImgBitmap = Bitmap.createScaledBitmap(originalImgBitmap, actualWidth,
                        actualHeight, true);
                DeviceHelper.logInfo("图片上传 - 高度设置为 " + MAX_SIZE + "，执行压缩宽度，压缩后 宽度："+actualWidth);
                needCompress = true;
            }
        }

        // From here this widget itself calls hideLoading only on the no-listener path or when
        // writing the scaled copy fails; it does not hide the indicator after reporting a path to
        // a listener.
        activity.showLoading();

        if (needCompress) {
            // 保存压缩后的图片
            {
                String resultPath = copyrightImageFile.getPath();
                // Receives either the written file's path or an empty string; an empty string only
                // hides the loading indicator and leaves imagePath at the original file.
                FileUtils2.PathCallback pathCallback = new FileUtils2.PathCallback() {
                    @Override
                    public void onResult(String path) {
                        if (path.isEmpty()) {
                            activity.hideLoading();
                            return;
                        }

                        DeviceHelper.logInfo("压缩图片下载成功");
                        imagePath = path;
                        if (BeltaRaCopyrightUserIdUploadWidget.this.stateListener == null) return;
                        BeltaRaCopyrightUserIdUploadWidget.this.stateListener.onImageReady(path);
                    }
                };

                // Any leftover file with the same name is removed before writing.
                File file = new File(resultPath);
                // 判断存在就删除
                if (file.exists()) {
                    file.delete();
                }

                FileOutputStream outputStream = null;
                boolean written = false;
                try {
                    outputStream = new FileOutputStream(file);
                    // The quality argument of 100 has no effect here, since PNG is a lossless
                    // format.
                    originalImgBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    written = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    pathCallback.onResult("");
                } finally {
                    try {
                        if (null != outputStream) outputStream.close();
                        // The path is reported only after the stream has closed; if close throws,
                        // the catch below reports an empty string instead.
                        if (written) pathCallback.onResult(resultPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        pathCallback.onResult("");
                    }
                }


            }

        } else {
            // With no listener registered, the loading indicator is hidden and the preview is still shown.
            if (BeltaRaCopyrightUserIdUploadWidget.this.stateListener == null) {
                activity.hideLoading();
            } else {
                BeltaRaCopyrightUserIdUploadWidget.this.stateListener.onImageReady(this.imagePath);
            }
        }

        DeviceHelper.logInfo("图片上传 - 压缩后实际图片尺寸，宽度：" + actualWidth + "  高度：" + actualHeight);

        // 获取 ImageView 的当前 LayoutParams
        ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
        // 控件（宽度）
        int controlWidth = this.getMeasuredWidth();
        // 控件（高度）
        int controlHeight = this.getMeasuredHeight();
        DeviceHelper.logInfo("图片上传 - 修改前 ImageView 尺寸，宽度：" + layoutParams.width + "  高度：" + controlHeight);
        // 实际图片尺寸到控件的比例
        float actualSizeToControlRatio = ((float) controlHeight / (float) actualHeight);
        // Scales the image to the widget's measured height and derives the width it would then
        // need. With a 600x400 widget and a 1024x682 image the ratio is 400/682 = 0.587 and the
        // width 600.6, wider than 600, so the preview becomes (600 - 1dp) wide and 600/1024*682 =
        // 399 px high; a 384x1024 image gives ratio 0.39 and width 150, so only the width is set.
        // Before the widget has been measured both sizes are 0, which gives width 0.
        float targetRealWidth = (float) actualWidth * actualSizeToControlRatio;
        // 判断修改后的宽度是否超过控件宽度
        if (targetRealWidth > controlWidth) {
            // 缩小图片高度，保证图片宽度能完全占满控件宽度
            layoutParams.width = (int) (controlWidth - DimensionUtils.dpToPx(1));
            layoutParams.height = (int) ((float) controlWidth / (float) actualWidth * (float) actualHeight);
        } else {
            // 仅设置宽度
            layoutParams.width = (int) targetRealWidth;
        }
        DeviceHelper.logInfo("图片上传 - 实际图片尺寸，宽度：" + actualWidth + "  高度：" + actualHeight);
        DeviceHelper.logInfo("图片上传 - 实际图片尺寸到控件的比例：" + actualSizeToControlRatio);
        DeviceHelper.logInfo("图片上传 - 修改后 ImageView 尺寸，宽度：" + layoutParams.width + "  高度：" + controlHeight);

        // 设置图片到 ImageView
        AppUtils.loadImageSimple(context, previewImage, originalImgBitmap);
        // The preview shows the in-memory, possibly scaled bitmap rather than the written file,
        // and it replaces the add area whether or not a listener received a path.
        uploadArea.setVisibility(GONE);
        group.setVisibility(VISIBLE);
    }

    /**
     * Shows the add area, hides the preview group and hint text, and clears the preview image. It
     * then gives the preview new MATCH_PARENT params pinned to all four parent edges with the
     * dp_0_5 margin, which undoes the width and height set by setUploadedImage. imagePath is left
     * as it was.
     */
    public final void resetPicture() {
        uploadArea.setVisibility(VISIBLE);
        group.setVisibility(GONE);
        previewImage.setImageResource(0);
        hintText.setVisibility(GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        previewImage.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fresh ConstraintLayout params carry no constraints, so the root is cloned after
        // setLayoutParams and the set is applied back to re-attach them.
        constraintSet.clone(binding.rootView);
        int margin = (int) getResources().getDimension(R.dimen.dp_0_5);

        constraintSet.connect(previewImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin);
        constraintSet.connect(previewImage.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin);
        constraintSet.connect(previewImage.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin);
        constraintSet.connect(previewImage.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin);
        constraintSet.applyTo(binding.rootView);

        if (stateListener == null) return;
        stateListener.onReset();
    }

    @Override
    public final void onClick(View v) {
        // Only the upload area and the reset button act; taps on the preview image reach this
        // method but do nothing.
        if (v == uploadArea) {
            PictureSelectListener selectListener = SelectPictureActivity.uploadWidget;
            Activity activity = AppBootstrap.getCurrentActivity();
            // SelectPictureActivity.uploadWidget is a single static slot, so only the widget
            // tapped last is registered there.
            SelectPictureActivity.uploadWidget = this;
            Intent intent = new Intent(activity, SelectPictureActivity.class);
            intent.putExtra("param_key", "");
            intent.putExtra("fun_key", 0);
            // The screen is started from AppBootstrap's current activity rather than from this
            // view's context.
            activity.startActivity(intent);
        } else if (v != previewImage && v == resetButton) {
            // 重置图片
            resetPicture();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnPictureUploadStateListener(PictureUploadStateListener listener) {
        this.stateListener = listener;
    }
}

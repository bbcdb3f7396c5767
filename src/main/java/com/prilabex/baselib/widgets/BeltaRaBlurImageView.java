/*
 * Shows an image as a blurred background, taken from a drawable resource or a file path. Below
 * Android 12 (API 31) the blur is baked into a new bitmap with a RenderScript intrinsic, and that
 * bitmap is handed to AppUtils.loadImageWithCache. From API 31 on, the unblurred source goes to
 * the same loader and a RenderEffect blurs the whole view at draw time. Both entry points follow
 * these same steps and differ only in how the source is decoded and which input check runs first.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import app.helper.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.utils.FileUtils2;

/**
 * AI 高斯模糊图片背景
 *
 */
public class BeltaRaBlurImageView extends AppCompatImageView {
    /**
     * Non-null constructor context, used by blurFromFile both to create the RenderScript context
     * and for the loader call.
     */
    public final Context context;

    public BeltaRaBlurImageView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaBlurImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaBlurImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
    }

    /**
     * 蒙层模糊（使用RenderEffect实现高斯模糊，RenderScript目前仍可使用）
     */
    public final void blurFromResource(int imgResId) {
        // 0 is never a valid resource ID, so it means no image and the view is left unchanged.
        if (imgResId == 0) return;

        DeviceHelper.logError("initBlurResource 初始化原图的高斯模糊 资源ID = " + imgResId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // decodeResource returns null when the resource cannot be decoded as a bitmap, hence
            // the check below.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgResId);
            if (bitmap == null) return;
            // The output matches the source size and uses ARGB_8888, the 4×8-bit layout that
            // Element.U8_4 below describes to the script.
            Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            RenderScript renderScript = RenderScript.create(getContext());
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            Allocation inAllocation = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outAllocation = Allocation.createFromBitmap(renderScript, outBitmap);

            // ScriptIntrinsicBlur accepts radii above 0 up to 25, so 25 is the strongest blur this
            // path can give.
            scriptIntrinsicBlur.setRadius(25F);
            scriptIntrinsicBlur.setInput(inAllocation);
            scriptIntrinsicBlur.forEach(outAllocation);
            outAllocation.copyTo(outBitmap);
            // Destroying the context releases its native resources; the pixels were already copied
            // into outBitmap, so the result stays usable.
            renderScript.destroy();

            AppUtils.loadImageWithCache(getContext(), this, outBitmap, false);
        } else {
            // The effect belongs to the view, not the image, so it blurs whatever the view draws;
            // 100 px on both axes is far stronger than the radius-25 path. MIRROR reflects edge
            // pixels instead of fading to transparent at the borders.
            setRenderEffect(RenderEffect.createBlurEffect(100F, 100F, Shader.TileMode.MIRROR));
            AppUtils.loadImageWithCache(getContext(), this, imgResId, false);
        }
    }

    /**
     * 蒙层模糊（使用RenderEffect实现高斯模糊，RenderScript目前仍可使用）
     */
    public final void blurFromFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;

        DeviceHelper.logError("initBlurResource 初始化原图的高斯模糊 文件路径 = " + filePath);

        // 视频文件不进行加载
        String[] nameParts = FileUtils2.getFileNameFromPath(filePath).split("\\.");
        // Only the segment after the first dot is compared, case-sensitively: 'clip.mp4' returns
        // here, while 'a.b.mp4' or 'clip.MP4' go on to decoding.
        if (nameParts.length > 1 && nameParts[1].equals("mp4")) {
            DeviceHelper.logError("initBlurResource 初始化原图的高斯模糊 文件路径 = 文件是视频，不进行加载");
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Null when the file is missing or is not a decodable image, and then nothing is
            // loaded.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) return;
            Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            RenderScript renderScript = RenderScript.create(context);
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            Allocation inAllocation = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outAllocation = Allocation.createFromBitmap(renderScript, outBitmap);

            scriptIntrinsicBlur.setRadius(25F);
            scriptIntrinsicBlur.setInput(inAllocation);
            scriptIntrinsicBlur.forEach(outAllocation);
            outAllocation.copyTo(outBitmap);
            renderScript.destroy();

            AppUtils.loadImageWithCache(context, this, outBitmap, false);
        } else {
            // Same split as blurFromResource: the loader gets the raw path and the view-level
            // effect does the blurring.
            setRenderEffect(RenderEffect.createBlurEffect(100F, 100F, Shader.TileMode.MIRROR));
            AppUtils.loadImageWithCache(context, this, filePath, false);
        }
    }
}

/*
 * A frame layout that holds an inflated gift animation layout, with a main-thread Handler and
 * slots for two listeners and a subscription pay popup. The constructor inflates the binding
 * without attaching it to this view and then adds the binding's root. setAnimBackgroundColor tints
 * the frame layout inside that root.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilabex.baselib.databinding.LayoutAiBoxAbTestGiftAnimWidgetBinding;
import com.prilabex.baselib.pop.PopPaySubscribeVip;

public class BeltaRaSubGiftAnimWidget extends FrameLayout {

    public final Context context;
    public LayoutAiBoxAbTestGiftAnimWidgetBinding binding;
    /**
     * Bound to the main looper, so tasks posted to it run on the UI thread, whatever thread posts
     * them.
     */
    public Handler handler;

    public static final int STATE_IDLE = 0;

    public int animCount = STATE_IDLE;

    public PopPaySubscribeVip subPayPop;

    public BeltaRaSubGiftAnimWidget(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaSubGiftAnimWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaSubGiftAnimWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        handler = new Handler(Looper.getMainLooper());
        binding = LayoutAiBoxAbTestGiftAnimWidgetBinding.inflate(LayoutInflater.from(this.context), this, false);
        addView(binding.getRoot());
    }

    public void setAnimBackgroundColor(@ColorInt int color) {
        // This colors the binding's inner root frame layout, not this outer view, so the outer
        // background is left unchanged.
        binding.rootFrameLayout.setBackgroundColor(color);
    }

    public OnGiftAnimEndListener endListener;

    public void setOnGiftAnimEndListener(OnGiftAnimEndListener listener) {
        this.endListener = listener;
    }

    /**
     * Declares no methods, so a listener set here is only stored.
     */
    public interface OnGiftAnimEndListener {
    }

    public OnSubPayPopDismissListener dismissListener;

    public void setOnSubPayPopDismissListener(OnSubPayPopDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Also empty, and its setter only stores the listener in dismissListener.
     */
    public interface OnSubPayPopDismissListener {
    }

}

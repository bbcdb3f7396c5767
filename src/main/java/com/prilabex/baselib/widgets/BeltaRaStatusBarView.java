/*
 * A spacer view as tall as the system status bar that also makes the hosting activity's status bar
 * transparent. The constructor reads isItemDark and passes it, together with Color.TRANSPARENT, to
 * StatusBarUtils. onMeasure then sizes the view to the status bar height.
 */
package com.prilabex.baselib.widgets;

import java.util.Objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.StatusBarUtils;

public class BeltaRaStatusBarView extends View {

    public final Context context;

    /**
     * Defaults to true when the attribute is absent, and is passed to StatusBarUtils with the
     * transparent color.
     */
    public boolean isItemDark = true;

    public BeltaRaStatusBarView(@NonNull Context context) {
        this(context, null);
    }

    public BeltaRaStatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaStatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BeltaRaStatusBarView);
        int defStatusBarColor = context.getColor(R.color.color_white_FFF);
        typedArray.getColor(R.styleable.BeltaRaStatusBarView_android_statusBarColor, defStatusBarColor);
        isItemDark = typedArray.getBoolean(R.styleable.BeltaRaStatusBarView_isItemDark, isItemDark);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            typedArray.close();
        } else {
            typedArray.recycle();
        }
        // The context must be a FragmentActivity. Any other context, such as an application
        // context, makes this cast throw ClassCastException.
        StatusBarUtils.setStatusBarColor((FragmentActivity) this.context, Color.TRANSPARENT, isItemDark);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces the parent's measure result. The width is always 0 and the height is the
        // status bar height, whatever the layout params say.
        setMeasuredDimension(0, StatusBarUtils.getStatusBarHeight(context));
    }

}

/*
 * A VideoView that replaces the height VideoView measured with its measured width times
 * aspectRatio.
 */
package com.prilabex.baselib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ScalableVideoView extends VideoView {

    public float aspectRatio = 1.0f;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The ratio is height over width. Example: width 1080 and aspectRatio 0.5625 give 607.5,
        // which the int cast truncates to 607.
        int contextHeight = (int) (width * aspectRatio);
        setMeasuredDimension(width, contextHeight);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout triggers a new onMeasure pass, so the new ratio takes effect.
        requestLayout();
    }
}

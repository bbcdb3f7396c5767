/*
 * Draws one tag as a filled dot followed by its sign text, both sized from the paint's text size.
 * The setters store their value and invalidate; setSign also requests a layout because the text
 * width sets the measured width. The text switches to matchColor once matchText is non-empty.
 */
package com.prilabex.baselib.soulView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One tag of the soul-planet cloud: a dot in the star color with its sign written beside it.
 */
public class PlanetView extends View {
    public String matchText = "";
    public String descText = "";
    private String sign = "";
    private int starColor = Color.WHITE;
    private int matchColor = Color.WHITE;
    private boolean hasShadow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlanetView(Context context) {
        super(context);
        // 12sp is converted to pixels here, and every other size (dot, spacing, measured height)
        // derives from this text size.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        requestLayout();
        invalidate();
    }

    /** The color as 0xRRGGBB; it is drawn opaque. */
    public void setStarColor(int color) {
        // The alpha byte is always forced to FF, so 0x3366CC becomes 0xFF3366CC and any alpha
        // passed in is overwritten.
        this.starColor = 0xFF000000 | color;
        invalidate();
    }

    public void setMatchColor(int color) {
        this.matchColor = 0xFF000000 | color;
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        // A radius of 0 removes the shadow layer; it applies to dot and text alike since both
        // share one paint.
        paint.setShadowLayer(hasShadow ? 4f : 0f, 0f, 0f, Color.BLACK);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At scaledDensity 3 the text size is 36px, giving a width of 72px plus the sign's width
        // plus padding, and a height of 72px plus padding.
        int dot = (int) paint.getTextSize();
        int width = dot * 2 + (int) paint.measureText(sign) + getPaddingLeft() + getPaddingRight();
        int height = dot * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = paint.getTextSize();
        float cy = getPaddingTop() + dot;
        paint.setColor(starColor);
        // The circle's diameter is one text size, and it sits centered on the vertical middle of
        // the measured height.
        canvas.drawCircle(getPaddingLeft() + dot / 2f, cy, dot / 2f, paint);
        paint.setColor(matchText.isEmpty() ? starColor : matchColor);
        // The text starts half a dot past the circle's right edge; a baseline a third of a dot
        // below the center roughly centers the glyphs on the dot.
        canvas.drawText(sign, getPaddingLeft() + dot * 1.5f, cy + dot / 3f, paint);
    }
}

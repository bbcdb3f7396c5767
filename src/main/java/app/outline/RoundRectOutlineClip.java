/*
 * Decides whether the ClipBase shape can be expressed as one rounded-rectangle outline, and clips
 * the view to it if so. applyClip computes cornerRadius and outlineClipped from shape and bounds,
 * possibly widening bounds in place. The provider installed by the constructor then reads those
 * fields whenever the outline is rebuilt, so applyClip has to run after the shape or bounds
 * change.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineClip extends ClipBase {

    public boolean outlineClipped = false;
    public float cornerRadius = 0F;

    public RoundRectOutlineClip(View contentView) {
        setupOutlineProvider(contentView);
    }

    private void setupOutlineProvider(View contentView) {
        contentView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline out) {
                // A missing shape or empty bounds leaves the outline untouched.
                if (shape == null || bounds.isEmpty()) {
                    return;
                }
                out.setRoundRect((int) bounds.left, (int) bounds.top,
                        (int) bounds.right, (int) bounds.bottom, cornerRadius);
            }
        });
    }

    @Override
    public void applyClip(View contentView) {
        // Starts from the top-right corner size, and the branches below may replace it.
        cornerRadius = shape != null && bounds != null ? shape.topRightSize.getSize(bounds) : 0F;
        outlineClipped = !bounds.isEmpty() && shape != null && shape.isRoundRect(bounds) ? true : false;
        if (!outlineClipped) {
            // Second chance for shapes that are not a plain round rect: roundEnabled must be set
            // and every corner must be a CornerEdge.
            outlineClipped = !bounds.isEmpty() && shape != null && roundEnabled && !shape.isRoundRect(bounds)
                    // 此条件为要求所有边角均为圆角
                    &&
                    (shape.topLeftCorner instanceof CornerEdge && shape.topRightCorner instanceof CornerEdge
                            && shape.bottomLeftCorner instanceof CornerEdge
                            && shape.bottomRightCorner instanceof CornerEdge) ? true : false;
            if (outlineClipped) {
                float top_left = shape.topLeftSize.getSize(bounds), top_right = shape.topRightSize.getSize(bounds),
                        bottom_left = shape.bottomLeftSize.getSize(bounds),
                        bottom_right = shape.bottomRightSize.getSize(bounds);
                // When one side's two corners are 0 and the opposite side's are equal, bounds are
                // pushed past the square side by the radius, so its rounded corners fall outside
                // the view. For example, bounds 0..100 wide with right corners 20 become -20..100,
                // and only the right side looks rounded.
                if (top_left == 0F && bottom_left == 0F && top_right == bottom_right) {
                    // 左边为直角，右边为同样的圆角
                    bounds.set(bounds.left - top_right, bounds.top, bounds.right, bounds.bottom);
                    cornerRadius = top_right;
                } else if (top_left == 0F && top_right == 0F && bottom_left == bottom_right) {
                    // 上边为直角，下边为同样的圆角
                    bounds.set(bounds.left, bounds.top - bottom_left, bounds.right, bounds.bottom);
                    cornerRadius = bottom_left;
                } else if (top_right == 0F && bottom_right == 0F && top_left == bottom_left) {
                    // 右边为直角，左边为同样的圆角
                    bounds.set(bounds.left, bounds.top, bounds.right + top_left, bounds.bottom);
                    cornerRadius = top_left;
                } else if (bottom_left == 0F && bottom_right == 0F && top_left == top_right) {
                    // 下边为直角，上边为同样的圆角
                    bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + top_left);
                    cornerRadius = top_left;
                } else {
                    outlineClipped = false;
                }
            }
        }

        // Outline clipping is on only when isClipEnabled is false, meaning outlineClipped is true
        // and clipEnabled is false; otherwise the view just redraws.
        contentView.setClipToOutline(!isClipEnabled());
        if (isClipEnabled()) {
            contentView.invalidate();
        } else {
            contentView.invalidateOutline();
        }
    }

    @Override
    public boolean isClipEnabled() {
        return !outlineClipped || clipEnabled;
    }
}

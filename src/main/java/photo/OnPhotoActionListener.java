package photo;

import android.graphics.RectF;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * PhotoView's matrix-change listener as the crop screen names it: told after each zoom or move of the
 * picture, without the displayed rectangle.
 */
public interface OnPhotoActionListener extends PhotoView.OnMatrixChangedListener {
    void onAction();

    @Override
    default void onMatrixChanged(RectF rect) {
        onAction();
    }
}

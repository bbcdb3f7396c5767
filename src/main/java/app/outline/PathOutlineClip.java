/*
 * Clips a view to the path held in ClipBase by installing an outline provider that copies the path
 * into the view's outline whenever the path is not empty. applyClip turns outline clipping on only
 * when isClipEnabled is false; otherwise it just invalidates the view so it redraws.
 */
package app.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineClip extends ClipBase {

    public PathOutlineClip(View contentView) {
        setupOutlineProvider(contentView);
    }

    private void setupOutlineProvider(View contentView) {
        contentView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline out) {
                // An empty path leaves the outline unset.
                if (!path.isEmpty()) {
                    out.setPath(path);
                }
            }
        });
    }

    @Override
    public void applyClip(View contentView) {
        contentView.setClipToOutline(!isClipEnabled());
        if (isClipEnabled()) {
            contentView.invalidate();
        } else {
            contentView.invalidateOutline();
        }
    }

    @Override
    public boolean isClipEnabled() {
        return clipEnabled;
    }
}

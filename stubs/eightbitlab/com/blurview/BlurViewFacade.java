/* Stand-in for BlurView's (com.github.Dimezis:BlurView) settings facade, which no registry here serves: the setters the tree calls. */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    /** Radius of the blur, in pixels of the downscaled copy. */
    BlurViewFacade setBlurRadius(float radius);

    /** Drawn under the root's content on each frame (for example the window background); null for none. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurEnabled(boolean enabled);
}

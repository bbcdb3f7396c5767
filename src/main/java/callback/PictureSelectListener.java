package callback;

import com.prilabex.baselib.entities.LocalPictureVideoResult;

/**
 * Receives the picture chosen on the picture selection screen.
 */
public interface PictureSelectListener {
    void onPictureSelected(LocalPictureVideoResult item);
}

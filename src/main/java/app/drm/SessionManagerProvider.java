package app.drm;

import androidx.media3.common.MediaItem;

/** Gives the DRM session manager of a media item (media3's DrmSessionManagerProvider). */
public interface SessionManagerProvider {
    SessionManager get(MediaItem item);
}

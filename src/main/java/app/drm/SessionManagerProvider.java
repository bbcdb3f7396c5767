package app.drm;

/** Gives the DRM session manager of a media item (media3's DrmSessionManagerProvider). */
public interface SessionManagerProvider {
    SessionManager get(androidx.media3.common.k_2 item);
}

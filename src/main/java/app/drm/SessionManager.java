package app.drm;

/** Manages the DRM sessions of a media item (media3's DrmSessionManager). */
public interface SessionManager {
}

package app.drm;

/** Told about DRM events of a media period (media3's DrmSessionEventListener). */
public interface FigureListView {

    void onDrmKeysLoaded(int windowIndex, Object mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, Object mediaPeriodId, int state);

    /** Which window and media period an event belongs to. */
    final class EventDispatcher {
        public final int windowIndex;
        public final Object mediaPeriodId;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}

/*
 * Delivers one of three deferred callbacks chosen by type: a DRM session acquired notice carrying
 * an int value, a profile installer diagnostic result, or the end of a registration flow.
 */
package app.drm;

import androidx.profileinstaller.ProfileInstaller;

import app.guide.RegisterCallback;

public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object first;
    public final int value;
    public final Object second;

    /**
     * This constructor takes value before type, unlike the field order; the second constructor
     * fixes type to 0 for DRM acquisition events.
     */
    public DispatchRunnable(int value, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public DispatchRunnable(FigureListView.EventDispatcher first, FigureListView second, int value) {
        this.type = 0;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                FigureListView.EventDispatcher dispatcher = (FigureListView.EventDispatcher) first;
                ((FigureListView) second).onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, value);
                break;
            }
            case 1:
                ((ProfileInstaller.DiagnosticsCallback) first).onResultReceived(value, second);
                break;
            default:
                ((RegisterCallback) first).activity.hideLoading();
                ((RegisterCallback) first).activity.onRegisterFinished();
                break;
        }
    }

}

/*
 * Observes audio play-state updates and drives the control widget. Type 3 stops playback and
 * rewinds the seek bar and time to zero. Type 4 marks the widget as playing and runs a task on the
 * current activity's UI thread. Other types are ignored.
 */
package app.ui.audio;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.widgets.RalneRixControlWidget;

import app.core.AppBootstrap;

// =====================================================================
// ================== AudioPlayState LiveData 观察者 ===================
// =====================================================================
public final class PlayStateListener implements Observer {

    public final RalneRixControlWidget widget;

    public PlayStateListener(RalneRixControlWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Object data) {
        // This is a raw Observer, so the payload arrives as an Object and is cast here.
        AudioPlayState audioPlayState = (AudioPlayState) data;
        switch (audioPlayState.audioType) {
            case 3:
                RalneRixControlWidget.syncPlayingState(widget, false);
                // Progress updates are cancelled before the player stops and the seek bar is
                // zeroed.
                widget.cancelProgressUpdates();
                widget.audioRecorder.stopAudioPlay();
                widget.seekBar.setCurrentTimeAndProgress(0L);
                widget.seekBar.setCurrentTime(0L);
                widget.notifyPlaybackState(false);
                break;
            case 4:
                BaseBindVmActivity currentActivity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
                // A null current activity skips only the UI task; the widget is still marked as
                // playing.
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(
                            new androidx.activity.j_2(9, currentActivity));
                }
                RalneRixControlWidget.syncPlayingState(widget, true);
                widget.notifyPlaybackState(true);
                break;
        }
    }
}

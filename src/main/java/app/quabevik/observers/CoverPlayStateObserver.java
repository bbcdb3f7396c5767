/*
 * Restores a saved playback position when the player reports a state of audio type 1. If the
 * activity is not finishing and playProgress is nonzero, it seeks there and resets playProgress to
 * 0.
 */
package app.quabevik.observers;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;

public final class CoverPlayStateObserver implements Observer {
    public final RalneRixPlayActivity activity;
    public CoverPlayStateObserver(RalneRixPlayActivity ralneRixPlayActivity) {
        activity = ralneRixPlayActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AudioPlayState audioPlayState = (AudioPlayState) obj;
        if (!activity.isFinishing()) {
            if (audioPlayState.audioType == 1) {
                RalneRixPlayActivity ralneRixPlayActivity = activity;
                int playProgress = ralneRixPlayActivity.playProgress;
                if (playProgress != 0) {
                    ralneRixPlayActivity.audioRecordUtils.seekTo(playProgress);
                    // Clearing to 0 makes later type-1 updates skip the seek until playProgress is
                    // set again.
                    activity.playProgress = 0;
                }
            }
        }
    }
}

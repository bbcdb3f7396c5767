/*
 * Resets the voice screen's playback controls when its MediaPlayer reaches the end of the clip.
 */
package app.ralnerix;

import android.media.MediaPlayer;

import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;
import com.prilabex.libaicoversing.R;

public final class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RalneRixVoiceHandleActivity activity;

    public VoicePlayCompletionListener(RalneRixVoiceHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RalneRixVoiceHandleActivity voiceActivity = activity;
        // Removing every pending callback stops PlaybackProgressRunnable from reposting itself.
        voiceActivity.progressHandler.removeCallbacksAndMessages(null);
        // The play button switches to the replay icon.
        voiceActivity.binding.imgContralPlay.setImageResource(R.mipmap.movin_replay_b);
        // The progress text is set to a fixed end value instead of one read from the player.
        voiceActivity.binding.playSeekBar.progressText.setText("00:30/00:30");
    }
}

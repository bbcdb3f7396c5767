/*
 * Keeps the voice screen's seek bar in step with its MediaPlayer by reposting itself on
 * progressHandler every 500 ms.
 */
package app.ralnerix;

import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;

public final class PlaybackProgressRunnable implements Runnable {
    public final RalneRixVoiceHandleActivity activity;

    public PlaybackProgressRunnable(RalneRixVoiceHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Once the player is gone or paused the runnable returns without reposting, which ends the
        // update loop.
        if (activity.mediaPlayer == null || !activity.mediaPlayer.isPlaying()) {
            return;
        }
        activity.binding.playSeekBar.setProgressByPosition(activity.mediaPlayer.getCurrentPosition());
        activity.progressHandler.postDelayed(this, 500L);
    }
}

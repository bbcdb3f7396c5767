/*
 * Handles a prepared MediaPlayer for one of two owners chosen by kind, which must match the type
 * of target or the cast fails.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.core.widget.a_2;

import com.prilabex.baselib.R;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.utils.AudioPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;

    public final Object target;

    public MediaPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            // Kind 0: the pay page keeps the player, queues an a_2 runnable for 400 ms later, and
            // applies its mute state to both the volume and the toggle icon.
            case 0:
                VipPayActivity activity = (VipPayActivity) target;
                activity.audioPlayer = mp;
                activity.mainHandler.postDelayed(new a_2(12, activity), 400);
                if (activity.audioMuted) {
                    activity.audioPlayer.setVolume(0.0f, 0.0f);
                    activity.audioToggleButton.setImageResource(R.mipmap.pay_audio_close);
                } else {
                    activity.audioPlayer.setVolume(1.0f, 1.0f);
                    activity.audioToggleButton.setImageResource(R.mipmap.pay_audio);
                }
                break;
            // Any other kind: target is an AudioPlayer, marked prepared before playback starts.
            default:
                ((AudioPlayer) target).isPrepared = true;
                mp.start();
                break;
        }
    }
}

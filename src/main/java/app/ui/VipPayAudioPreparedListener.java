/*
 * Once the background audio is prepared, stores the player on VipPayV2Activity, schedules a
 * delayed task 400 ms later and applies the activity's mute flag. When muted, the volume is 0 with
 * the closed-audio icon; otherwise it is full volume 1.0 with the normal icon.
 */
package app.ui;

import android.media.MediaPlayer;

import com.prilabex.baselib.R;
import com.prilabex.baselib.ui.VipPayV2Activity;

import app.task.DelayedRunnable;

/**
 * vip支付页面音频播放准备完成监听器
 */
public final class VipPayAudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VipPayV2Activity activity;

    public VipPayAudioPreparedListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.backgroundPlayer = mp;
        activity.mainHandler.postDelayed(new DelayedRunnable(13, activity), 400L);
        // Volume and icon are set together from audioMuted, so the button image always matches the
        // sound state this player starts with.
        if (activity.audioMuted) {
            activity.backgroundPlayer.setVolume(0f, 0f);
            activity.audioButton.setImageResource(R.mipmap.pay_audio_close);
        } else {
            activity.backgroundPlayer.setVolume(1.0f, 1.0f);
            activity.audioButton.setImageResource(R.mipmap.pay_audio);
        }

    }
}

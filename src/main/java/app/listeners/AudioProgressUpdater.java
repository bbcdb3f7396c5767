/*
 * Moves the lyric board's time to the player's position every 10 ms, rescheduling itself each
 * time. Once the position reaches the given duration, it resets the board to 0 and stops.
 */
package app.listeners;

import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.echoaiyjcq.ui.TestUiActivity;

public final class AudioProgressUpdater implements Runnable {
    public AudioProgressUpdater(TestUiActivity activity, AudioRecordUtils utils, int duration) {
        this.activity = activity;
        this.utils = utils;
        this.duration = duration;
    }

    public final TestUiActivity activity;
    public final AudioRecordUtils utils;
    public final int duration;

    @Override
    public void run() {
        // 获取当前播放音频的位置
        final int current = utils.getCurrentMillis();
        // 根据时间进行进度展示
        float second = current / 1000.0F;
        activity.wordsBoard.updateTime(second);
        // A duration of 0 stops the loop on the first run.
        if (current >= duration) {
            // 播放结束，回到开头
            activity.wordsBoard.updateTime(0.0F);
            activity.handler.removeCallbacks(this);
        } else {
            // 每 10 毫秒更新一次
            activity.handler.postDelayed(this, 10);
        }
    }
}

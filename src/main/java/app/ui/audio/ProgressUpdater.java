/*
 * Polls the player's position every 100 ms while the widget is playing and copies it onto the seek
 * bar, rescheduling itself on the widget's handler.
 */
package app.ui.audio;

import android.util.Log;

import com.prilabex.baselib.widgets.RalneRixControlWidget;

// =====================================================================
// ===================== 音频播放进度更新 Runnable =====================
// =====================================================================
public final class ProgressUpdater implements Runnable {

    public final RalneRixControlWidget widget;

    public ProgressUpdater(RalneRixControlWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void run() {
        // Once playing turns false or the player is null, nothing is reposted, so the loop ends.
        if (widget.playing && widget.audioRecorder != null) {
            try {
                int currentPosition = widget.audioRecorder.getCurrentMillis();
                widget.seekBar.setCurrentTimeAndProgress(currentPosition);
                widget.handler.postDelayed(this, 100);
            } catch (Exception e) {
                Log.e("RalneRixControlWidget",
                        "更新播放进度失败: " + e.getMessage());
            }
        }
    }
}

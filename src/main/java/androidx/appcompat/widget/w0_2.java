package androidx.appcompat.widget;

import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

/**
 * Merged lambdas, picked by kind. 23: the song player's seek-bar updater (BeltaRaControlWidget
 * posts it when playback starts and removes it on drag, pause and stop); like the cover player's
 * ProgressUpdater it shows the play position and re-posts itself every 100 ms while playing.
 */
public final class w0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public w0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23: {
                BeltaRaControlWidget widget = (BeltaRaControlWidget) target;
                if (widget.audioPlayer.isPlaying) {
                    widget.seekBar.setCurrentTimeAndProgress(widget.audioPlayer.getCurrentMillis());
                    widget.handler.postDelayed(this, 100);
                }
                break;
            }
        }
    }
}

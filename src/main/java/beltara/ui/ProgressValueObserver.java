package beltara.ui;

import androidx.lifecycle.Observer;

import com.prilabex.libaimusic.widgets.BeltaRaDiscWidget;

/**
 * Follows the play position (seconds; -1 when playback is reset) with the disc page's lyrics board.
 */
public final class ProgressValueObserver implements Observer<Float> {
    public final BeltaRaDiscWidget widget;

    public ProgressValueObserver(BeltaRaDiscWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Float seconds) {
        if (seconds == null) {
            return;
        }
        widget.wordsBoard.setScrollOffset(seconds < 0 ? 0f : seconds);
    }
}

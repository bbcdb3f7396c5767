package beltara.ui;

import androidx.lifecycle.Observer;

import com.prilabex.libaimusic.widgets.BeltaRaDiscWidget;

/**
 * Follows the play progress in milliseconds with the disc page's lyrics board.
 */
public final class ProgressTimeObserver implements Observer<Integer> {
    public final BeltaRaDiscWidget widget;

    public ProgressTimeObserver(BeltaRaDiscWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Integer millis) {
        if (millis == null) {
            return;
        }
        widget.wordsBoard.setScrollOffset(millis < 0 ? 0f : millis / 1000f);
    }
}

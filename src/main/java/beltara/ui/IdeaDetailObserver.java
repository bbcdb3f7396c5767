package beltara.ui;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaInputView;

/**
 * Fills the idea input from a song's details ("make the same"): its inspiration text, and the
 * instrumental mode (2) when the song is pure music, else the song mode (3).
 */
public final class IdeaDetailObserver implements Observer {
    public final BeltaRaIdeaInputView inputView;

    public IdeaDetailObserver(BeltaRaIdeaInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onChanged(Object value) {
        BeltaRaDetailEntity entity = (BeltaRaDetailEntity) value;
        if (entity == null) {
            return;
        }
        this.inputView.setSongMode(entity.getIsAbsoluteMusic() ? 2 : 3);
        this.inputView.ideaEditText.setTextNow(entity.inspiration);
    }
}

/*
 * Shows the song name's non-blank character count against 20, stores the raw text as the song
 * name, then schedules a layout update.
 */
package beltara.ui;

import android.text.Editable;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import app.core.EmptyTextWatcher;

import java.util.Locale;

public final class SongNameWatcher extends EmptyTextWatcher {
    public final BeltaRaMajorInputView inputView;

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // The 20 is only displayed: a longer name, blanks included, is still stored unchanged.
        int count = AppStateManager.countNonBlankChars(text);
        String countText = String.format(Locale.CHINA, "%s/%s", count, 20);
        this.inputView.songNameHint.setText(countText);
        this.inputView.majorParams.setSongName(text);
        this.inputView.scheduleLayoutUpdate();
    }

    public SongNameWatcher(BeltaRaMajorInputView view) {
        this.inputView = view;
    }
}

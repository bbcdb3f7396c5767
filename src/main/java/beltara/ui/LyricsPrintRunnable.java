package beltara.ui;

import android.app.Activity;

import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import app.runner.TaskRunnable;

/**
 * Waits until the typewriter has typed the whole arranged lyrics, then ends the arranging: the
 * 《song name》 line goes into the song name (when empty) and out of the lyrics, the editor becomes
 * editable again, the lyrics go into the parameters, and "restore" is offered.
 */
public final class LyricsPrintRunnable implements Runnable {
    public final BeltaRaMajorInputView inputView;
    /** inputView under the name app.runner.TaskRunnable reads. */
    public final BeltaRaMajorInputView view;
    public final Activity activity;

    public LyricsPrintRunnable(BeltaRaMajorInputView view, Activity activity) {
        this.inputView = view;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BeltaRaPrinterEditText printer = inputView.songWordsEdit;
        if (!inputView.isProcessing) {
            return;
        }
        if (printer.isPrinting || !printer.isEditable) {
            inputView.mainHandler.postDelayed(this, 300);
            return;
        }
        inputView.isProcessing = false;
        printer.setWidgetEditable(true);
        String text = printer.getText() == null ? "" : printer.getText().toString();
        String nameLine = BeltaRaMajorInputView.extractSongName(inputView, text);
        if (!nameLine.isEmpty()) {
            text = text.replace(nameLine, "").trim();
            printer.setTextNow(text);
        }
        inputView.majorParams.setSongWords(text);
        inputView.scheduleLayoutUpdate();
        // Posted after the text watcher's own update, so the finished state (restore shown) stays.
        inputView.mainHandler.post(new TaskRunnable(11, this, activity));
    }
}

package beltara.ui;

import android.app.Activity;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.AiBaiduChatStreamResult;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.widgets.BeltaRaPrinterEditText;
import com.prilabex.baselib.widgets.TypewriterRunnable;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import java.util.concurrent.Executors;

import app.stats.constants.ResultCode;

/**
 * Receives the streamed "arrange lyrics" reply (on OkHttp's thread) and hands each chunk to the
 * lyrics editor's typewriter on the UI thread. The first chunk starts the typewriter and the
 * view's LyricsPrintRunnable, which finishes up once everything is typed. A failure restores the
 * lyrics the user had.
 */
public final class LyricsCallback implements Contact.BeltaRaWordsCallBack {
    public final BeltaRaMajorInputView inputView;
    /** inputView under the name app.drm.CallbackRunnable's failure branch reads. */
    public final BeltaRaMajorInputView view;
    public final Activity activity;

    public LyricsCallback(BeltaRaMajorInputView view, Activity activity) {
        this.inputView = view;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onBeltaRaWordResult(int code, AiBaiduChatStreamResult result) {
        activity.runOnUiThread(() -> {
            BeltaRaPrinterEditText printer = inputView.songWordsEdit;
            if (code != ResultCode.Success.code || result == null) {
                ((BaseBindVmActivity) activity).hideLoading();
                inputView.isProcessing = false;
                printer.isPrinting = false;
                printer.isEditable = true;
                printer.setWidgetEditable(true);
                printer.setTextNow(inputView.lastLyrics);
                inputView.linearArrange.setVisibility(android.view.View.VISIBLE);
                Toast.makeText(activity, "歌词整理失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            printer.pendingTexts.add(result);
            if (!inputView.isProcessing) {
                inputView.isProcessing = true;
                ((BaseBindVmActivity) activity).hideLoading();
                printer.printCallback = new TypewriterRunnable(printer, Executors.newSingleThreadExecutor());
                printer.handler.post(printer.printCallback);
                if (inputView.storyCallback != null) {
                    inputView.mainHandler.post(inputView.storyCallback);
                }
            }
        });
    }
}

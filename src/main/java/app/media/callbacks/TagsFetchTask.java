package app.media.callbacks;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import beltara.ui.DetailEntityObserver;

/**
 * Merged lambdas, picked by kind. 6: shows a failed request's message as a short toast (the
 * copyright manager posts it to the activity's UI thread). 8: turns a saved song's tag slots
 * ("Pop,,Sad", one slot per description category, empty slots kept) into the shown description
 * "Pop,Sad" and posts it to the major input view's description field.
 */
public final class TagsFetchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TagsFetchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                Toast.makeText((Activity) target, (String) argument, Toast.LENGTH_SHORT).show();
                break;
            case 8: {
                BeltaRaMajorInputView inputView = ((DetailEntityObserver) target).inputView;
                StringBuilder shown = new StringBuilder();
                for (String part : ((String) argument).replaceAll("，", ",").split(",")) {
                    if (!TextUtils.isEmpty(part.trim())) {
                        shown.append(shown.length() == 0 ? "" : ",").append(part.trim());
                    }
                }
                String desc = shown.toString();
                inputView.songDescInputView.post(() -> inputView.songDescInputView.setText(
                        TextUtils.isEmpty(desc) ? "点击输入歌曲描述（不输入也可生成）" : desc));
                break;
            }
        }
    }
}

/*
 * Shows the stored text as a toast through ToastUtils.show with a second argument of 0.
 */
package app.music.popup;

import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.libaimusic.pop.PopIssueMusic;

/** Shows a toast. */
public final class MessageTask implements Runnable {
    public final int kind; // 0=debug pop, otherwise issue pop

    public final String text;

    /**
     * The argument order is text then kind, the reverse of the field order.
     */
    public MessageTask(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        // Both branches make the same show call; kind only changes which popup class's constant is
        // read first.
        switch (kind) {
            case 0: {
                String text = this.text;
                int flag = PopBornCoverDebug.DEFAULT_FLAG;
                app.toast.ToastUtils.show(text, 0);
                break;
            }

            default: {
                String text = this.text;
                int flag = PopIssueMusic.DEFAULT_FLAG;
                app.toast.ToastUtils.show(text, 0);
                break;
            }
        }
    }
}

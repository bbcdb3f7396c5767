/*
 * Runnable that, when run, passes the stored teach popup and index to PopKFTeach.onWatchCountdown.
 */
package app.music.popup;

import com.prilabex.baselib.pop.PopKFTeach;

public final class TeachShowTask implements Runnable {

    public final PopKFTeach teach;
    public final int index;

    public TeachShowTask(PopKFTeach teach, int index) {
        this.teach = teach;
        this.index = index;
    }

    @Override
    public final void run() {
        PopKFTeach.onWatchCountdown(teach, index);
    }
}

/*
 * Runnable that calls showCommentPopupIfNeeded on the shared CommentManager instance when it runs.
 */
package app.music.popup;

import com.prilabex.baselib.utils.CommentManager;

public final class RefreshTask implements Runnable {
    @Override
    public final void run() {
        CommentManager.getInstance().showCommentPopupIfNeeded();
    }
}

/*
 * PhotoMvPickResultCallback posts this 300 ms later to redraw the whole photo adapter after crop
 * data has been copied into its items.
 */
package com.prilabex.libaimagicmv;

public final class PhotoMvNotifyRunnable implements Runnable {
    public final PhotoMVFigureManageActivity activity;

    public PhotoMvNotifyRunnable(PhotoMVFigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.photoAdapter.notifyDataSetChanged();
    }
}

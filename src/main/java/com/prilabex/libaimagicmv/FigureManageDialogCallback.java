/*
 * Reacts to an image id posted after a prompt: it closes the activity's prompt dialog if that
 * dialog is showing, then for a nonzero id shows loading and asks the activity's view model to
 * remove that figure picture.
 */
package com.prilabex.libaimagicmv;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class FigureManageDialogCallback implements Observer {
    public final FigureManageActivity activity;

    public FigureManageDialogCallback(FigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer value = (Integer) obj;
        FigureManageActivity activity = this.activity;
        int imgId = value;
        Dialog dialog = activity.promptDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.promptDialog.dismiss();
        }
        // An id of 0 only dismisses the dialog; any other id starts the removal.
        if (imgId != 0) {
            activity.showLoading();
            activity.viewModel.removeFigurePic(imgId);
        }
    }
}

/*
 * Observes an image id: it dismisses the activity's prompt dialog when visible, and for any
 * nonzero id shows loading and requests removal of that figure picture through the activity's view
 * model.
 */
package com.prilabex.libaimagicmv;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class FigureManageDialogObserver implements Observer {
    public final FigureManageActivity activity;

    public FigureManageDialogObserver(FigureManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer result = (Integer) obj;
        FigureManageActivity activity = this.activity;
        int value = result;
        Dialog dialog = activity.promptDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.promptDialog.dismiss();
        }
        // A value of 0 closes the dialog without deleting anything.
        if (value != 0) {
            activity.showLoading();
            activity.viewModel.removeFigurePic(value);
        }
    }
}

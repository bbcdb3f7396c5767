/*
 * Finishes a prompt check in one of two ways, chosen by the hide flag. With hide set it shows a
 * reminder with the prompt; otherwise it saves the dialog's input as the figure's prompt.
 */
package com.prilabex.libaimagicmv.pop;

import android.app.Activity;

import app.core.AppBootstrap;

import com.prilabex.baselib.utils.ReminderTask;
import com.prilabex.libaimagicmv.FigureManageActivity;

import popsupport.PromptAuditCallback;

public final class RemindConfirmRunnable implements Runnable {
    public final PromptAuditCallback holder;
    public final boolean hide;
    public final String prompt;

    public RemindConfirmRunnable(PromptAuditCallback callback, boolean z, String str) {
        this.holder = callback;
        this.hide = z;
        this.prompt = str;
    }

    @Override
    public final void run() {
        FigurePromptChangeDialog dialog;
        if (this.hide) {
            // 8 is View.GONE; the loading view is hidden before the reminder is shown.
            this.holder.dialogHolder.dialog.loadingContainer.setVisibility(8);
            String str = this.prompt;
            dialog = this.holder.dialogHolder.dialog;
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            // The reminder is posted through runOnUiThread, so the current activity must be
            // non-null here.
            currentActivity.runOnUiThread(new ReminderTask(currentActivity, dialog, str));
            return;
        }
        dialog = this.holder.dialogHolder.dialog;
        // Input is trimmed, so "  sunset  " is stored as "sunset".
        dialog.figureEntity.prompt = dialog.promptInput.getText().toString().trim();
        FigurePromptChangeDialog.FigurePromptChangeListener listener = dialog.listener;
        // The listener is cast to FigureManageActivity, so any other implementation throws
        // ClassCastException.
        if (listener != null) {
            ((FigureManageActivity) listener).updatePrompt(dialog.figureEntity);
        } else {
            dialog.dismiss();
        }
    }
}

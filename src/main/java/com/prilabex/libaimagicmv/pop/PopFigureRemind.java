/*
 * Asks the user to confirm making a figure from the prompt dialog. Cancel only closes the popup.
 * Confirm closes it and shows the dialog's loading view, then picks one of two paths. Content that
 * matches a preset in promptList is saved at once through FigureManageActivity.updatePrompt; any
 * other content goes to TextAuditUtils.auditText with a PromptAuditCallback.
 */
package com.prilabex.libaimagicmv.pop;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.libaimagicmv.FigureManageActivity;
import com.prilabex.libaimagicmv.R;

import java.util.List;

import popsupport.PromptAuditCallback;

import razerdp.basepopup.BasePopupWindow;

public class PopFigureRemind extends BasePopupWindow implements View.OnClickListener {
    public TextView cancelText, confirmText;
    /**
     * Declared as the nested interface, but onClick casts it to the package-level
     * FigureRemindListener class that holds the dialog and the content.
     */
    public FigureRemindListener listener;

    public PopFigureRemind(Dialog dialog) {
        super(dialog);
    }

    @Override
    public final void onViewCreated(View view) {
        cancelText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_cancel);
        confirmText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_correct);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_figure_remind);
    }


    @Override
    public final void onClick(View v) {
        dismiss();
        if (v == confirmText && listener != null) {
            // The fully qualified name is needed because, inside this class, the plain name
            // FigureRemindListener means the nested interface.
            com.prilabex.libaimagicmv.pop.FigureRemindListener callback = (com.prilabex.libaimagicmv.pop.FigureRemindListener) listener;
            // The loading view is shown before either path, so both the direct save and the audit
            // run with it visible.
            callback.dialog.loadingContainer.setVisibility(View.VISIBLE);
            List<String> promptList = callback.dialog.promptList;
            if (promptList != null && promptList.contains(callback.content)) {
                // a preset prompt needs no text audit
                FigurePromptChangeDialog dialog = callback.dialog;
                // This re-reads and trims the input text at confirm time rather than using
                // callback.content.
                dialog.figureEntity.prompt = dialog.promptInput.getText().toString().trim();
                if (dialog.listener != null) {
                    ((FigureManageActivity) dialog.listener).updatePrompt(dialog.figureEntity);
                } else {
                    // With no activity listener, the dialog is closed instead of saving the prompt
                    // anywhere.
                    dialog.dismiss();
                }
            } else {
                // Non-preset text goes to the audit; PromptAuditCallback gets the wrapped
                // callback, and with it the dialog and the content.
                TextAuditUtils.auditText(3, new PromptAuditCallback(callback), callback.content);
            }
        }
    }

    public interface FigureRemindListener {
    }
}

/*
 * Asks the user to confirm deleting a figure. Cancel only closes the popup; confirm closes it and
 * then calls DelFigureRemindListener.onConfirm when a listener is set.
 */
package com.prilabex.libaimagicmv.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.libaimagicmv.R;

import razerdp.basepopup.BasePopupWindow;

public class PopDelFigureRemind extends BasePopupWindow implements View.OnClickListener {
    public TextView cancelText, confirmText;
    /**
     * Optional; when it is null, confirm acts just like cancel.
     */
    public DelFigureRemindListener listener;

    public PopDelFigureRemind(Context context) {
        super(context);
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
        return createPopupById(R.layout.pop_del_figure_remind);
    }


    @Override
    public final void onClick(View v) {
        // dismiss() runs on every click, whether cancel or confirm, before the listener is checked.
        dismiss();
        // Only the confirm view triggers the callback; the cancel view has already done all it
        // needs with dismiss().
        if (v == confirmText && listener != null) {
            listener.onConfirm();
        }
    }

    public interface DelFigureRemindListener {
        void onConfirm();
    }
}

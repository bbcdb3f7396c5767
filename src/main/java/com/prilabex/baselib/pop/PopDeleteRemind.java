/*
 * Shows a two-button delete confirmation popup. Both buttons close it, and only the confirm button
 * then calls the optional ConfirmListener.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

public class PopDeleteRemind extends BasePopupWindow implements View.OnClickListener {

    public TextView titleText;
    public TextView cancelText;
    public TextView confirmText;

    /**
     * May stay null; a confirm tap then only closes the popup.
     */
    public ConfirmListener confirmListener;

    public PopDeleteRemind(Activity activity) {
        super(activity);
    }

    @Override
    public final void onViewCreated(View view) {
        this.titleText = view.findViewById(R.id.tv_remind_title);
        ImageView ivTag = view.findViewById(R.id.img_remind_tag);
        TextView msgText = view.findViewById(R.id.tv_remind_msg);
        this.cancelText = view.findViewById(R.id.tv_remind_cancel);
        this.confirmText = view.findViewById(R.id.tv_remind_correct);

        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_delete_remind);
    }

    @Override
    public final void onClick(View v) {
        // dismiss() runs for every click, so both buttons pass through it. Only the confirm button then
        // reaches the listener.
        dismiss();
        if (v == confirmText) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    /**
     * Callback for the confirm button; it runs after dismiss(), so the popup is already closing
     * when it is called.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}

/*
 * A confirmation popup that registers one click handler on its close, sure and cancel buttons.
 * Close and cancel dismiss it. A tap on sure reaches the handler but matches neither check, so the
 * popup stays open.
 */
package com.prilabex.baselib.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSecondConfirmationMusic extends BasePopupWindow implements View.OnClickListener {
    public TextView cancelButton;
    public TextView sureButton;
    public ImageView closeButton;

    public PopSecondConfirmationMusic(Context context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeButton = contentView.findViewById(R.id.img_pop_close);
        TextView contentText = contentView.findViewById(R.id.tv_content);
        sureButton = contentView.findViewById(R.id.tv_sure);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        closeButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The action is picked by identity comparison against the stored views.
        if (v == closeButton || v == cancelButton) {
            dismiss();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sell_confiremation_music);
    }
}

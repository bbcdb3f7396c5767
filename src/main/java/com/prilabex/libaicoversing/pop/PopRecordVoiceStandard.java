/*
 * Popup showing the recording standard, inflated from pop_record_voice_standard_layout. It keeps
 * no state beyond the two views bound in onViewCreated(), and its showPopupWindow() adds nothing
 * to the base class.
 */
package com.prilabex.libaicoversing.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.libaicoversing.R;

import razerdp.basepopup.BasePopupWindow;

public class PopRecordVoiceStandard extends BasePopupWindow implements View.OnClickListener {

    public ImageView closeButton;
    public TextView startButton;

    public PopRecordVoiceStandard(Context context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeButton = contentView.findViewById(R.id.img_close);
        startButton = contentView.findViewById(R.id.tv_start_record);
        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
    }

    /**
     * Supplies the layout whose close and start views onViewCreated() then looks up and wires to
     * onClick.
     */
    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_record_voice_standard_layout);
    }

    @Override
    public final void onClick(View v) {
        // Both buttons only call dismiss(). The start button starts no recording from this class.
        if (v == closeButton) {
            dismiss();
        } else if (v == startButton) {
            dismiss();
        }
    }
}

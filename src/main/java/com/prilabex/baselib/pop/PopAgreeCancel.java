package com.prilabex.baselib.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.SpConfig;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks whether to withdraw the consent to collect personal information (the Mine page's settings
 * row). Confirming stores "protocol_agree" as false, the flag PopProtocol stores when the user
 * agrees, so the agreement is asked again on the next start, and closes the app's screen;
 * cancelling only closes the popup.
 */
public class PopAgreeCancel extends BasePopupWindow implements View.OnClickListener {

    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;

    public PopAgreeCancel(Context context) {
        super(context);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_agree_cancel);
    }

    @Override
    public final void onViewCreated(View contentView) {
        messageView = contentView.findViewById(R.id.tv_dialog_msg);
        confirmButton = contentView.findViewById(R.id.tv_correct);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /** showPopupWindow under the name the settings row's listener calls. */
    public final void showPopup() {
        showPopupWindow();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
        if (view == confirmButton) {
            SpConfig.getPreferences().edit().putBoolean("protocol_agree", false).apply();
            Activity activity = getContext();
            if (activity != null) {
                activity.finishAffinity();
            }
        }
    }
}

package com.prilabex.baselib.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;

import app.listeners.PermissionReminderListener;
import razerdp.basepopup.BasePopupWindow;

/**
 * Explains one permission of the permission settings screen (its name and why it is used).
 * "Confirm" opens the system settings of the app through the listener's screen; "cancel" only
 * closes.
 */
public class PermissionSetReminder extends BasePopupWindow implements View.OnClickListener {

    public TextView tvPermissionName;
    public TextView tvPermissionRemind;
    public TextView confirmButton;
    public TextView cancelButton;
    public ReminderListener listener;

    public PermissionSetReminder(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_permission_set_reminder);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvPermissionName = contentView.findViewById(R.id.tv_permission_name);
        tvPermissionRemind = contentView.findViewById(R.id.tv_permission_remind);
        confirmButton = contentView.findViewById(R.id.tv_correct);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // The listener is a PermissionReminderListener, which carries the settings screen.
        if (view == confirmButton && listener != null) {
            ((PermissionReminderListener) listener).activity.openAppSettings();
        }
    }

    /** Marker for the object that carries the screen this reminder acts on. */
    public interface ReminderListener {
    }
}

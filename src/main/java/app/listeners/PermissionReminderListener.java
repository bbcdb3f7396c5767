/*
 * Keeps a PermissionSetActivity for PermissionSetReminder's listener. As a concrete class that
 * overrides nothing, every method of that interface must already have a body.
 */
package app.listeners;

import com.prilabex.baselib.pop.PermissionSetReminder;
import com.prilabex.echoaiyjcq.ui.PermissionSetActivity;

/**
 * PermissionSetReminder 的事件回调接口实现。
 */
public final class PermissionReminderListener implements PermissionSetReminder.ReminderListener {
    public PermissionReminderListener(PermissionSetActivity activity) {
        this.activity = activity;
    }

    public final PermissionSetActivity activity;
}

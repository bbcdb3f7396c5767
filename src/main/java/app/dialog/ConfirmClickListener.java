package app.dialog;

import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.pop.PopReminder;

import app.listeners.PersonalCenterFragment;

/**
 * The confirm button of a reminder popup, by kind. 2: the Mine page's delete-account confirmation:
 * as the settings screen does (SettingV2Activity), the account goes to the not-logged-in state
 * (updateVipState shows that state and stores -1), the popup closes and the deletion is confirmed.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final PopReminder popup;

    public ConfirmClickListener(int kind, Object target, PopReminder popup) {
        this.kind = kind;
        this.target = target;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            PersonalCenterFragment fragment = (PersonalCenterFragment) target;
            fragment.updateVipState();
            popup.dismiss();
            Toast.makeText(fragment.fragmentActivity, "账号注销成功", Toast.LENGTH_SHORT).show();
        }
    }
}

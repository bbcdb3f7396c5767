package renewal;

import android.content.Intent;
import android.view.View;

import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.echoaiyjcq.ui.RenewalResultActivity;

/**
 * The "确定取消" button of the refund confirmation (kind 0): it closes the confirmation, sends the
 * picked reason, and opens the result screen for a full refund; the cancel-renewal screen closes.
 */
public final class RenewalReasonClickListener implements View.OnClickListener {
    public final RenewalCancelFragment fragment;
    public final PopReminder popup;
    public final int kind;

    public RenewalReasonClickListener(RenewalCancelFragment fragment, PopReminder popup, int kind) {
        this.fragment = fragment;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        fragment.getPresenter().reportRefundReason(fragment.reason);
        Intent intent = new Intent(fragment.activity, RenewalResultActivity.class);
        intent.putExtra("KEY_IS_RENEWAL_ALL", true);
        fragment.activity.startActivity(intent);
        fragment.activity.finish();
    }
}

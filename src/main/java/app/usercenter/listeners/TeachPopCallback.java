/*
 * Contact-service callback for the teaching popup that wraps the customer service call in the
 * activity's loading indicator.
 */
package app.usercenter.listeners;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.pop.PopKFTeach;
import com.prilabex.baselib.utils.AppNavigator;

// 弹窗联系客服
public final class TeachPopCallback implements PopKFTeach.ContactServiceListener {
    public final BaseBindVmActivity activity;

    public TeachPopCallback(BaseBindVmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactService() {
        // Loading is shown and hidden around this single call, in sequence on the same thread.
        activity.showLoading();
        AppNavigator.getInstance().openCustomerService();
        activity.hideLoading();
    }
}

/*
 * Starts the VIP payment screen from the activity current at click time, which serves as both
 * context and launcher.
 */
package app.usercenter.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.AppBootstrap;
import com.prilabex.baselib.ui.VipPayV2Activity;

// 打开会员支付页
public final class VipPayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Activity activity = AppBootstrap.getCurrentActivity();
        activity.startActivity(new Intent(activity, VipPayV2Activity.class));
    }
}

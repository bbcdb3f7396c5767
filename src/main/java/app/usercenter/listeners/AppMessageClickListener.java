/*
 * Starts the app message screen from the activity current at click time, which serves as both the
 * context and the launcher.
 */
package app.usercenter.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.AppBootstrap;
import com.prilabex.echoaiyjcq.ui.AppMessageActivity;

// app消息通知
public final class AppMessageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Activity activity = AppBootstrap.getCurrentActivity();
        activity.startActivity(new Intent(activity, AppMessageActivity.class));
    }
}

/*
 * Starts the AI consumption screen from the activity current at click time, which serves as both
 * context and launcher.
 */
package app.usercenter.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.AppBootstrap;
import com.prilabex.echoaiyjcq.ui.AiConsumptionActivity;

public final class ConsumptionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Activity activity = AppBootstrap.getCurrentActivity();
        activity.startActivity(new Intent(activity, AiConsumptionActivity.class));
    }
}

/*
 * Opens the permission settings screen for any kind except 0.
 */
package app.usercenter.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.AppBootstrap;
import com.prilabex.echoaiyjcq.ui.PermissionSetActivity;

public final class PermissionSetClickListener implements View.OnClickListener {
    public final int kind;

    public PermissionSetClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kind 0 is a no-op. Every other value launches the screen from the activity current
            // at click time, which serves as both context and launcher.
            case 0:
                break;
            default:
                Activity activity = AppBootstrap.getCurrentActivity();
                activity.startActivity(new Intent(activity, PermissionSetActivity.class));
                break;
        }
    }
}

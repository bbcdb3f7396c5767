package app.usercenter.listeners;

import android.animation.Animator;

import androidx.activity.j_2;
import app.core.AppBootstrap;
import callback.AnimatorCallbacks;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;

public final class TabAnimationEndListener extends AnimatorCallbacks {
    public final AiMainPageTabLayout layout;

    public TabAnimationEndListener(AiMainPageTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The work runs on the current activity's UI thread; runOnUiThread runs it at once if
        // already on that thread.
        AppBootstrap.getCurrentActivity().runOnUiThread(new j_2(16, this));
    }
}

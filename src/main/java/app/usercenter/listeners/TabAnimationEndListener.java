/*
 * When a tab animation ends, hands a j_2 task built with 16 and this listener to the UI thread of
 * the current activity.
 */
package app.usercenter.listeners;

import android.animation.Animator;

import androidx.activity.j_2;
import app.core.AppBootstrap;
import callback.AnimatorCallbacks;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;

public final class TabAnimationEndListener extends AnimatorCallbacks {
    public final AiMainPageTabLayout layout;
    /** layout under the name the reverse switch (androidx.activity.k_2 16) reads. */
    public final AiMainPageTabLayout outer;

    /**
     * Both fields hold the same layout reference, so either name reaches the same object.
     */
    public TabAnimationEndListener(AiMainPageTabLayout layout) {
        this.layout = layout;
        this.outer = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        AppBootstrap.getCurrentActivity().runOnUiThread(new j_2(16, this));
    }
}

/*
 * Applies the main page's edit-mode flag and stores it on the activity. On true it points the tab
 * layout at the visible fragment and runs the collapse animation on the tab container. On false it
 * asks the tab layout to hide with its own animation.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;
import app.usercenter.listeners.TabAnimationEndListener;

/**
 * 提供一个观察编辑模式的 Observer
 */
public final class EditModeObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public EditModeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean isEditMode) {
        Log.i("devlog", "是否开启编辑模式 = " + isEditMode);
        activity.isInitialized = isEditMode;
        if (isEditMode) {
            AiMainPageTabLayout layout = activity.tabLayout;
            // The delete bar's confirm sends its action to the shown page's visible history.
            layout.setTopFragment(activity.getVisibleFragment());
            // 内容可见时，执行收起动画
            if (layout.contentView.getVisibility() != View.GONE) {
                // The animator is created once and kept on the layout for later emissions.
                if (layout.animator == null) {
                    layout.animator = new ViewAnimatorBuilder();
                }
                ViewAnimatorBuilder animator = layout.animator;
                // The running flag keeps a second true emission from restarting an animation
                // already under way. TabAnimationEndListener receives the layout for when the
                // animation ends.
                if (!animator.running) {
                    animator.running = true;
                    animator.attach(layout.tabContainer);
                    animator.translateY(200, 0.0F, (animator.target = layout.contentView).getMeasuredHeight());
                    animator.endListener = new TabAnimationEndListener(layout);
                    animator.start(0);
                }
            }
        } else {
            activity.tabLayout.hideWithAnimation();
        }
    }
}

/*
 * Shows MainActivity's mine container on true and hides it on false. It uses GONE, not INVISIBLE,
 * so the hidden container takes no layout space.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prilabex.echoaiyjcq.ui.MainActivity;

/**
 * 根据 显示或隐藏 “我的Tab页” 的场景回调
 */
public final class MainViewVisibilityObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public MainViewVisibilityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean show) {
        if (show) {
            activity.mineContainer.setVisibility(View.VISIBLE);
        } else {
            activity.mineContainer.setVisibility(View.GONE);
        }
    }
}

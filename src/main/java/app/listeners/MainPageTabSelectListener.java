/*
 * Updates a main page tab's look when selection changes. On selection it also stores the position
 * and shows the matching fragment.
 */
package app.listeners;

import android.content.Context;

import app.pay2.DeviceHelper;
import com.google.android.material.tabs.TabLayout;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;

public final class MainPageTabSelectListener extends AiMainPageTabLayout.TabIconUpdater {
    public final MainActivity activity;

    public MainPageTabSelectListener(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabAppearance(tab, true);

        // The position is stored on the activity before addFragment runs, so the activity's
        // current tab matches the fragment being shown.
        activity.currentTabPosition = tab.getPosition();
        DeviceHelper.logInfo("选中 Tab = " + activity.currentTabPosition);
        // activity.bundle is passed along with the position.
        activity.addFragment(activity.currentTabPosition, activity.bundle);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabAppearance(tab, false);
    }
}

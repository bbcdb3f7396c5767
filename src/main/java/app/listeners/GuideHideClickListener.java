/*
 * Closes the guide overlay on click and records in the saved user data that the guide was shown.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.widgets.GuideView;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public final class GuideHideClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GuideHideClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = this.activity;
        GuideView guideView = mainActivity.guideView;
        Log.i("GuideView", "hide");
        guideView.removeAllViews();
        // After its children are cleared, the guide is detached from the parent it was added to.
        guideView.parentView.removeView(guideView);
        guideView.isShowing = false;
        // The flag is set on the in-memory user bean first, and saveUserBean then persists it.
        AppStateManager.getUserBean().hadIdeaGuideShow = true;
        AppStateManager.saveUserBean();
    }
}

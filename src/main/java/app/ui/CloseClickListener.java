/*
 * Closes the first-run guide on tap and moves straight on to the price fly animation.
 */
package app.ui;

import android.view.View;

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.ui.VipPayActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final VipPayActivity activity;

    public CloseClickListener(VipPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passing null drops every pending post on mainHandler, so delayed guide steps queued
        // earlier cannot run after the guide closes.
        this.activity.mainHandler.removeCallbacksAndMessages(null);
        ((ActivityVipPayBinding)this.activity.binding).containerFirstGuide.setVisibility(View.GONE);
        this.activity.playPriceFlyAnimation();
    }
}

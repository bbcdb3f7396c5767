/*
 * Page shown after publishing. The close icon finishes it. The publish button opens the history
 * page for the AI music source and reports funnel step 1 under funnelId2031. It loads no data and
 * has nothing to release.
 */
package com.prilabex.libaimusic.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaPublishDetailBinding;

import app.songs.PlayFromType;

public class BeltaRaPublishDetailActivity extends BaseBindVmActivity<ActivityBeltaRaPublishDetailBinding> {

    public static final int DEFAULT_TYPE = 0;

    public ImageView backButton;

    public TextView actionButton;

    public FunnelReporter playerHelper;

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {

        // The shared reporter is fetched once here and used by onClick.
        playerHelper = FunnelReporter.getInstance();

        backButton = binding.imgPageClose;
        actionButton = binding.tvPublishNow;
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == backButton) {
            finish();
        } else if (v == actionButton) {
            // The page stays open after navigating away; only the close icon finishes it.
            AppNavigator.getInstance().openHistory(PlayFromType.AI_MUSIC.id, false);
            playerHelper.reportFunnelEvent(1, FunnelReporter.funnelId2031);
        }
    }

    @Override
    public final void releaseResources() {

    }
}

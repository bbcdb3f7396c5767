/*
 * Shows one yes-or-no step of the guide, chosen by the container id in the fragment arguments.
 * initView caches the views and reads the id, and refreshUi relies on both, so initView must run
 * first. refreshUi wires the two buttons, reports a funnel event, sets the icon and prompt for the
 * step and fades in the buttons. Either button then hands the next step index to the app-wide
 * index callback.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBindFragment2;

import callback.IndexCallback;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideYesOrNoBinding;

public class GuideYesOrNoFragment extends BaseBindFragment2<FragmentGuideYesOrNoBinding> {
    public static final int DEFAULT_ID = 0;
    public FunnelReporter guideManager;
    /**
     * The guide step this fragment represents; it stays 0 when no arguments were passed.
     */
    public int containerId;
    public ImageView iconView;
    public ConstraintLayout rootLayout;
    public LinearLayout buttonsLayout;

    @Override
    public final void initView() {
        new Handler(Looper.getMainLooper());
        guideManager = FunnelReporter.getInstance();

        iconView = viewBinding.imageView;
        rootLayout = viewBinding.innerLayout;
        buttonsLayout = viewBinding.linearLayout;


        Bundle bundle = getArguments();
        if (bundle == null) return;
        containerId = bundle.getInt("AI_GUIDE_CONTAINER_ID");
    }


    @Override
    public final void refreshUi() {
        viewBinding.textView1.setOnClickListener(this);
        viewBinding.textView2.setOnClickListener(this);

        // Only ids 1, 3 and 5 change the screen. Any other id, including the default 0, reports
        // nothing and keeps the layout's own icon and text. Each reported event number is the id
        // plus one.
        switch (containerId) {
            case 1:
                guideManager.reportFunnelEvent(2, FunnelReporter.SUPER_FUNNEL_ALBUM_COVER);
                iconView.setImageResource(2131755072);
                viewBinding.textView3.setText("总是跟你的提示词描述不符合");
                break;
            case 3:
                guideManager.reportFunnelEvent(4, FunnelReporter.SUPER_FUNNEL_ALBUM_COVER);
                iconView.setImageResource(2131755073);
                viewBinding.textView3.setText("总是担心版权问题？");
                break;
            case 5:
                guideManager.reportFunnelEvent(6, FunnelReporter.SUPER_FUNNEL_ALBUM_COVER);
                iconView.setImageResource(2131755074);
                viewBinding.textView3.setText("想要用自己的声音演唱？");
                break;
        }

        // Posting waits until the root layout has been laid out, then fades the buttons from
        // transparent to opaque over 300 ms.
        rootLayout.post(() -> { android.view.animation.AlphaAnimation fadeIn = new android.view.animation.AlphaAnimation(0f, 1f); fadeIn.setDuration(300); buttonsLayout.startAnimation(fadeIn); });
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void onClick(View v) {
        if (v == viewBinding.textView1) {
            IndexCallback indexCallback = AppStateManager.indexCallback;
            // Requests the step after this one, e.g. id 3 asks for index 4; nothing happens when
            // no callback is registered.
            if (indexCallback != null) indexCallback.onIndex(containerId + 1);

        } else if (v == viewBinding.textView2) {
            IndexCallback indexCallback = AppStateManager.indexCallback;
            if (indexCallback != null) indexCallback.onIndex(containerId + 1);
        }
    }
}

/*
 * Runs the guide page that lists model component groups. initView fades in an image, and
 * ModelGroupLoadAnimationListener carries on from there to fill the list and show the options.
 * Tapping either option text opens GuidePrintLoadActivity and passes containerId along.
 * containerId is read from the arguments in refreshUi.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.GuideModelAdapter;
import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicModelTestBBinding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;
import lambdas.DispatchLambda;

public class GuideMusicModelFragment extends BaseBindFragment2<FragmentGuideMusicModelTestBBinding> {

    public static final int DEFAULT_CONTAINER_ID = 0;
    public int containerId = DEFAULT_CONTAINER_ID;

    public ActiveUserReporter viewModel;
    public GuideModelAdapter adapter;


    @Override
    public void initView() {
        // Both option texts go to this fragment's onClick and are handled the same way.
        viewBinding.secondText.setOnClickListener(this);
        viewBinding.thirdText.setOnClickListener(this);
        FunnelReporter.getInstance().reportFunnelEvent(8, FunnelReporter.funnelId2065);
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(ActiveUserReporter.class);
        adapter = new GuideModelAdapter(fragmentActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        // The adapter's item clicks are sent to DispatchLambda with 8 and this fragment.
        adapter.itemClickListener = new DispatchLambda(8, this);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The listener is set before the 300 ms image fade starts, so the end of that fade begins
        // the next stage.
        alphaAnimation.setAnimationListener(new ModelGroupLoadAnimationListener(this));
        alphaAnimation.setDuration(300);
        viewBinding.imageView.setVisibility(View.VISIBLE);
        viewBinding.imageView.startAnimation(alphaAnimation);


    }


    @Override
    public void onClick(View v) {
        // Unlike the other guide pages, this one passes its own containerId unchanged and launches
        // an activity instead of calling the index callback.
        if (v == viewBinding.secondText || v == viewBinding.thirdText) {
            int containerId = this.containerId;
            // The activity is launched from AppBootstrap's current activity rather than from this
            // fragment's own activity.
            Activity currentActivity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(currentActivity, GuidePrintLoadActivity.class);
            intent.putExtra("AI_GUIDE_CONTAINER_ID", containerId);
            currentActivity.startActivity(intent);
        }
    }

    @Override
    public void refreshUi() {
        // Reports first; if there are no arguments, containerId stays at its previous value.
        viewModel.report();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        containerId = bundle.getInt("AI_GUIDE_CONTAINER_ID");

    }

    @Override
    public void releaseResources() {

    }
}

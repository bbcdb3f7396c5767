/*
 * Guide page with a vertical list of model groups. initView wires both buttons, reports funnel
 * event 5, gets an ActiveUserReporter view model, attaches a GuideModelAdapter to the RecyclerView
 * and finally starts the title fade. That fade's listener chain in MusicModelAnimationListener
 * later fills the adapter and shows the bottom layout. refreshUi asks the view model to report.
 * Either button reports index 5 through AppStateManager's callback when one is set.
 */
package app.guide;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindFragment2;
import app.player.events.BannerPageListener;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicModelBinding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;
import com.prilabex.baselib.mgr.AppStateManager;
import ib.GuideModelAdapter;

//音乐模型引导页
public class MusicModelGuideFragment extends BaseBindFragment2<FragmentGuideMusicModelBinding> {
    public ActiveUserReporter viewModel;
    /**
     * Shared with MusicModelAnimationListener, which sets the list items on it once the subtitle
     * fade ends.
     */
    public GuideModelAdapter adapter;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void refreshUi() {
        // Depends on initView having run, because viewModel is assigned only there.
        viewModel.report();
    }

    @Override
    public final void initView() {
        viewBinding.continueButton.setOnClickListener(this);
        viewBinding.nextButton.setOnClickListener(this);

        FunnelReporter.getInstance().reportFunnelEvent(5, FunnelReporter.funnelId1977);

        // A ViewModelProvider scoped to this fragment hands back the same ActiveUserReporter
        // instance for as long as the fragment's view-model store lives.
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(ActiveUserReporter.class);

        adapter = new GuideModelAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.itemListener = new BannerPageListener(6, this);
        // The title fade is started after the adapter is attached, because its listener chain
        // writes into that adapter.
        Animation firstAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        firstAlphaAnimation.setAnimationListener(new MusicModelAnimationListener(this));
        firstAlphaAnimation.setDuration(300);
        viewBinding.titleView.setVisibility(View.VISIBLE);
        viewBinding.titleView.startAnimation(firstAlphaAnimation);

    }

    @Override
    public final void onClick(View v) {
        // Continue and next lead to the same step, index 5. Nothing happens if no callback is
        // registered.
        if (v == viewBinding.continueButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(5);
            }
        }
        if (v == viewBinding.nextButton) {
            if (AppStateManager.indexCallback != null) {
                AppStateManager.indexCallback.onIndex(5);
            }
        }
    }
}

/*
 * Music store screen with two lists fed by an activity-scoped BeltaRaStoreCreateVModel: the
 * horizontal hotSongsList uses saleAdapter (a HotSongListAdapter), and the vertical songsList uses
 * hotAdapter (a SaleSongListAdapter). initView wires views, adapters and decorations, then
 * observes hotSongs through SaleListUpdater and saleSongs through SaleListObserver, which write
 * into the adapters. ScrollLoadListener reads hasMore and requests further pages. onResume and
 * onHiddenChanged choose a bottom margin from AppBootstrap.initialized and apply it through
 * applyBottomMargin. Tapping an item reports a funnel step and opens MusicStoreDetailsActivity.
 */
package app.musicstore;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimusicstore.HotMusicItem;
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaStoreCreateVModel;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;
import com.prilabex.libmusicmarket.databinding.FragmentSuperMusicMarketBinding;

import app.base.BaseBindFragment2;
import app.base.BaseViewHolder;
import app.core.AppBootstrap;
import app.player.events.GuidePageHandler;
import activity.contract.StartActivityForResultContract;
import music.store.list.HotSongListAdapter;
import music.store.list.SaleSongListAdapter;
import app.music.popup.ObserverDispatcher;

public class BeltaRaStoreFragment extends BaseBindFragment2<FragmentSuperMusicMarketBinding> 
    implements BaseViewHolder.Marker<SaleMusicItemEntity.ResultListEntity>, 
    BaseViewHolder.OnItemClickListener {
    
    public static final int INITIAL_FLAG = 0;
    public SaleSongListAdapter hotAdapter;
    public HotSongListAdapter saleAdapter;
    public PlayerStateViewModel sharedViewModel;
    public BeltaRaStoreCreateVModel viewModel;
    /**
     * Last bottom margin applied to bottomBgView, in pixels; it starts at 0, so the first nonzero
     * margin is always applied.
     */
    public int bottomMargin;
    /**
     * Whether the server reported a further page of sale songs; SaleListObserver writes it from
     * isNext and ScrollLoadListener checks it before paging.
     */
    public boolean hasMore = false;
    public ActivityResultLauncher<Intent> launcher;
    public FunnelReporter analytics;

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void refreshUi() {
        // Reloads both lists; the results arrive through the LiveData observers registered in
        // initView.
        viewModel.getSaleSongsList();
        viewModel.getHotSongsList();
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, View v, Object item, int position) {
        var musicItem = (HotMusicItem) item;
        // Funnel step 2 of funnelId2032; step 1 is reported when the view is initialised.
        analytics.reportFunnelEvent(2, FunnelReporter.funnelId2032);
        Intent intent = new Intent(fragmentActivity, MusicStoreDetailsActivity.class);
        intent.putExtra("MusicId", musicItem.id);
        intent.putExtra("MusicFromType", 1);
        fragmentActivity.startActivity(intent);
    }

    @Override
    public final void initView() {
        launcher = registerForActivityResult(new StartActivityForResultContract(), new GuidePageHandler(8, this));
        ((FragmentSuperMusicMarketBinding) viewBinding).hotSongsList.setLayoutManager(new LinearLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false));
        saleAdapter = new HotSongListAdapter(fragmentActivity);
        ((FragmentSuperMusicMarketBinding) viewBinding).hotSongsList.addItemDecoration(new FirstItemSpacingDecoration(this));
        saleAdapter.longClickListener = this;
        ((FragmentSuperMusicMarketBinding) viewBinding).hotSongsList.setAdapter(saleAdapter);
        ((FragmentSuperMusicMarketBinding) viewBinding).songsList.setLayoutManager(new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false));
        // hotAdapter backs the vertical songsList, whose last row gets the large bottom gap from
        // BottomSpacingDecoration and whose paging is driven by the scroll view's listener.
        hotAdapter = new SaleSongListAdapter(fragmentActivity);
        ((FragmentSuperMusicMarketBinding) viewBinding).songsList.addItemDecoration(new BottomSpacingDecoration(this));
        ((FragmentSuperMusicMarketBinding) viewBinding).scrollView.setOnScrollChangeListener(new ScrollLoadListener(this));
        hotAdapter.childClickListener = this;
        ((FragmentSuperMusicMarketBinding) viewBinding).songsList.setAdapter(hotAdapter);
        FragmentActivity activity = requireActivity();
        // Scoped to the hosting activity, so this view model instance is shared with anything else
        // in that activity and outlives this fragment's view.
        viewModel = new ViewModelProvider(activity, new ReflectViewModelFactory()).get(BeltaRaStoreCreateVModel.class);
        viewModel.hotSongs.observe(this, new SaleListUpdater(this));
        viewModel.saleSongs.observe(this, new SaleListObserver(this));
        sharedViewModel = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory()).get(PlayerStateViewModel.class);
        AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);
        sharedViewModel.stateH.observe(this, new ObserverDispatcher(this, 6));
        analytics = FunnelReporter.getInstance();
        analytics.reportFunnelEvent(1, FunnelReporter.funnelId2032);
        ((FragmentSuperMusicMarketBinding) viewBinding).sellText.setOnClickListener(new BeltaRaButtonListener());
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // With AppBootstrap.initialized, the index LiveData gets dp_54 in pixels and the
            // bottom margin is dp_120; otherwise the margin is just dp_54.
            if (AppBootstrap.initialized) { 
                sharedViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                applyBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
            } else {
                applyBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            }
            // The horizontal list is fetched again only while it is empty, whereas the sale list
            // is refetched each time the fragment is shown.
            if (saleAdapter.items.isEmpty()) {
                viewModel.getHotSongsList();
            }
            viewModel.getSaleSongsList();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume and show/hide are separate events, so the same margin choice is repeated here.
        if (AppBootstrap.initialized) { 
            sharedViewModel.indexLiveData.setValue(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
            applyBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_120));
        } else {
            applyBottomMargin(getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
        }
    }

    public final void applyBottomMargin(int margin) {
        // Equal margins return early, which skips a layout pass and a row refresh when onResume
        // and onHiddenChanged both apply the same value.
        if (bottomMargin == margin) {
            return;
        }
        bottomMargin = margin;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((FragmentSuperMusicMarketBinding) viewBinding).bottomBgView.getLayoutParams();
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel margin passes through unchanged; for
        // example, dp_120 resolved to 360 px at 3x density stays 360.
        layoutParams.bottomMargin = (int) TypedValue.applyDimension(0, margin, ((FragmentSuperMusicMarketBinding) viewBinding).bottomBgView.getResources().getDisplayMetrics());
        // 0 is ConstraintLayout.LayoutParams.PARENT_ID, which pins the view's bottom to the
        // parent's bottom.
        layoutParams.bottomToBottom = 0;
        ((FragmentSuperMusicMarketBinding) viewBinding).bottomBgView.setLayoutParams(layoutParams);
        // Refreshes the last sale row, the one BottomSpacingDecoration gives the large gap; the
        // guard keeps an empty list from asking for index -1.
        if (!hotAdapter.items.isEmpty()) {
            hotAdapter.refreshItemOnUi(hotAdapter.items.size() - 1);
        }
    }
}

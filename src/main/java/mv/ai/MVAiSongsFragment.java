package mv.ai;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindFragment2;
import app.pay2.DeviceHelper;
import ai.adapter.AiMineSongAdapter;

import com.prilabex.baselib.databinding.FragmentMVAiSongsBinding;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.viewmodel.AiMineCoverViewModel;
import com.prilabex.baselib.viewmodel.AiMvListViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;

/**
 * First page of CoverTabsAdapter: the user's AI songs (list type 1), the counterpart of
 * RalneRixFragment (AI covers, type 2). Selection goes through the activity-scoped
 * AiMineCoverViewModel shared with the other tab: choosing a song here posts its id to total,
 * which clears the covers tab, and a choice there (pageSize) clears this one.
 */
public class MVAiSongsFragment extends BaseBindFragment2<FragmentMVAiSongsBinding> {
    // 加载更多 true 不可以加载 false: 可以加载
    public boolean hasNextPage;
    public AiMineSongAdapter adapter;
    public AiMineCoverViewModel selectionViewModel;
    public AiMvListViewModel listViewModel;
    // 选中的歌曲ID
    public int selectedId = 0;
    public boolean isLoading = false;

    /**
     * Reapplies selectedId to the loaded songs and posts the selected one again; does nothing
     * before initView creates the adapter or while the list is empty.
     */
    public static void updateSelection(MVAiSongsFragment fragment) {
        if (fragment.adapter != null && fragment.adapter.items.size() > 0) {
            for (AiMineCoverSongEntity.MusicList musicList : fragment.adapter.items) {
                if (musicList.getId() == fragment.selectedId) {
                    musicList.setSelectState(true);
                    fragment.selectionViewModel.postSelectedMusic(musicList);
                } else {
                    musicList.setSelectState(false);
                }
            }
            fragment.adapter.refreshUi();
        }
    }

    @Override
    public final void initView() {
        DeviceHelper.logDebug("wdc MVAiSongsFragment initView");
        viewBinding.tvEmpty.setText("当前没有AI歌曲");
        adapter = new AiMineSongAdapter(fragmentActivity);
        viewBinding.rvData.setAdapter(adapter);
        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false));
        adapter.listener = new SongItemListener(this);
        ViewModelProvider vmp = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory());
        ViewModelProvider vmpGo = new ViewModelProvider(this, new ReflectViewModelFactory());
        selectionViewModel = vmp.get(AiMineCoverViewModel.class);
        listViewModel = vmpGo.get(AiMvListViewModel.class);
        listViewModel.result.observe(this, new AiSongsResultObserver(this));
        selectionViewModel.page.observe(getViewLifecycleOwner(), new SongSelectedObserver(this));
        selectionViewModel.pageSize.observe(getViewLifecycleOwner(), new ClearSelectionObserver(this));
        selectionViewModel.title.observe(getViewLifecycleOwner(), new RefreshStateObserver(this));
        selectionViewModel.genre.observe(getViewLifecycleOwner(), new RefreshObserver(this));
    }

    @Override
    public final void refreshUi() {
        // Runs after initView; an empty lastTime fetches the first page.
        isLoading = true;
        listViewModel.loadMvList(1, "");
    }

    @Override
    public final void releaseResources() {
    }
}

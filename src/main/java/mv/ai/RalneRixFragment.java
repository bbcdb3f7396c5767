/*
 * Hosts a vertical list of AI cover songs that loads in pages. initView builds the adapter,
 * attaches the item listener and InfiniteScrollListener, obtains the two view models and
 * subscribes the observers. refreshUi then asks coverViewModel for the first page, and
 * RalneRixListObserver appends the result. Selection, play-state resets and list clearing arrive
 * as changes on songViewModel, and the observers write back into the public fields hasNextPage,
 * isFetching and selectedSongId. initView must run before refreshUi, which dereferences
 * coverViewModel.
 */
package mv.ai;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindFragment2;
import app.pay2.DeviceHelper;
import ai.adapter.AiMineSongAdapter;

import com.prilabex.baselib.databinding.FragmentMVRalneRixBinding;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.viewmodel.AiMineCoverViewModel;
import com.prilabex.baselib.viewmodel.AiMvListViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;

public class RalneRixFragment extends BaseBindFragment2<FragmentMVRalneRixBinding> {
    // 加载更多 true 可以加载 false: 不可以加载
    public boolean hasNextPage;
    //适配器
    public AiMineSongAdapter adapter;
    // viewModel
    public AiMineCoverViewModel songViewModel;
    public AiMvListViewModel coverViewModel;
    // 选中的歌曲ID
    public int selectedSongId = 0;
    // 防止重复请求
    public boolean isFetching = false;

    /**
     * 更新选中状态
     */
    public static void updateSelectionState(RalneRixFragment fragment) {
        // Only items already in the adapter are re-marked, and nothing happens while the adapter
        // is missing or empty. The redraw is posted to the list view rather than called directly.
        if (fragment.adapter != null && fragment.adapter.items.size() > 0) {
            for (AiMineCoverSongEntity.MusicList musicList : fragment.adapter.items) {
                if (musicList.getId() == fragment.selectedSongId) {
                    musicList.setSelectState(true);
                    fragment.songViewModel.postSelectedMusic(musicList);
                } else {
                    musicList.setSelectState(false);
                }
            }
            ((FragmentMVRalneRixBinding) fragment.viewBinding).dataList.post(new NotifyDataRunnable(fragment));
        }
    }

    @Override
    public final void refreshUi() {
        // 初始化数据
        DeviceHelper.logDebug("wdc initData");
        // This is the same request FetchPageRunnable sends, so the first page also arrives through
        // RalneRixListObserver.
        this.coverViewModel.loadMvList(2, "");
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initView() {
        // 初始化视图
        DeviceHelper.logDebug("wdc setConfigure");
        ((FragmentMVRalneRixBinding) viewBinding).emptyView.setText("当前没有AI翻唱");
        adapter = new AiMineSongAdapter(fragmentActivity);
        ((FragmentMVRalneRixBinding) viewBinding).dataList.setAdapter(this.adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false);
        ((FragmentMVRalneRixBinding) viewBinding).dataList.setLayoutManager(linearLayoutManager);
        // 列表点击监听
        this.adapter.listener = new RalneRixItemListener(this);
        // 列表无限滚动
        ((FragmentMVRalneRixBinding) viewBinding).dataList.addOnScrollListener(new InfiniteScrollListener(this));
        // The activity-scoped provider returns the AiMineCoverViewModel held in the activity's
        // store, so other fragments of the same activity that request it get the same instance.
        // coverViewModel comes from this fragment's own store.
        ViewModelProvider vmp = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory());
        ViewModelProvider vmpGo = new ViewModelProvider(this, new ReflectViewModelFactory());
        // ViewModel
        this.songViewModel = vmp.get(AiMineCoverViewModel.class);
        this.coverViewModel = vmpGo.get(AiMvListViewModel.class);
        // 适配器加载数据
        this.coverViewModel.result.observe(this, new RalneRixListObserver(this));
        // 选中当前的音乐
        this.songViewModel.page.observe(getViewLifecycleOwner(), new SelectedSongIdObserver(this));
        // 重置选中状态
        this.songViewModel.total.observe(getViewLifecycleOwner(), new ResetSelectionObserver(this));
        // 重置
        this.songViewModel.title.observe(getViewLifecycleOwner(), new ConfigLoadedObserver(this));
        //监听列表清空
        this.songViewModel.genre.observe(getViewLifecycleOwner(), new ListClearObserver(this));
    }
}

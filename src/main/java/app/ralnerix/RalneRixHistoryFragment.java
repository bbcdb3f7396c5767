/*
 * Shows the cover-sing history as a paged list and acts on edit commands. initView builds the
 * adapter, attaches HistoryItemDecoration, AdapterCallback and HistoryScrollListener, then binds
 * the view models and observers; it must run before loadData or onEvent, which use the adapter and
 * view models. loadData and the Refresh event clear the list and request the first page with an
 * empty cursor, while HistoryScrollListener requests later pages with the last item's lastTime.
 * isLoading is the shared flag that stops these paths from starting a second request. onEvent is
 * fed by EditEventObserver and acts only while the fragment is resumed.
 */
package app.ralnerix;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import activity.contract.StartActivityForResultContract;
import app.briralix.HistoryAdapter;
import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import app.quabevik.observers.CaseObserver;
import app.quabevik.observers.CoverHistoryObserver;
import app.quabevik.observers.CoverRenameObserver;
import app.pay2.DeviceHelper;
import app.songs.EditAction;
import app.songs.PlayFromType;
import mv.ai.RalneRixFragment;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.viewmodel.RalneRixSingHistoryViewModel;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingHistoryBinding;

import java.util.ArrayList;

public class RalneRixHistoryFragment extends BaseBindFragment2<FragmentRalneRixSingHistoryBinding> {
    /**
     * This is null until initView runs. The helper classes read and replace its items list
     * directly.
     */
    public HistoryAdapter adapter;
    public AudioPlayViewModel musicViewModel;
    public PlayerStateViewModel playerViewModel;
    public BeltaRaResultViewModel editViewModel;
    public AudioRecordUtils recorder;
    public ActivityResultLauncher<Intent> activityLauncher;
    public RalneRixSingHistoryViewModel historyViewModel;
    /**
     * HistoryScrollListener returns early while this is false.
     */
    public boolean hasMore = false; // 是否还有更多数据
    /**
     * loadData, the Refresh event and HistoryScrollListener each set this to true before
     * requesting, and each skips its request while it is already true.
     */
    public boolean isLoading = false; // 是否正在加载
    public static final int initialPage = 0;
    /** The same first page, under the name the cover player's observers read. */
    public static final int INITIAL_STATE = initialPage;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static accessors used by HistoryActivityResultListener; each returns the field as it stands,
     * null before initView.
     */
    public static HistoryAdapter access$getAdapter(RalneRixHistoryFragment fragment) {
        return fragment.adapter;
    }

    public static PlayerStateViewModel access$getPlayerViewModel(RalneRixHistoryFragment fragment) {
        return fragment.playerViewModel;
    }

    public static AudioRecordUtils access$getRecorder(RalneRixHistoryFragment fragment) {
        return fragment.recorder;
    }

    public static BeltaRaResultViewModel access$getEditViewModel(RalneRixHistoryFragment fragment) {
        return fragment.editViewModel;
    }

    @Override
    public final void releaseResources() {
        return;
    }

    @Override
    public final void onClick(View v) {
    }

    /** The first page is loaded whenever the view is created. */
    @Override
    public final void refreshUi() {
        loadData();
    }

    // The first page of the cover history.
    public final void loadData() {
        // A call made while a request is pending is dropped, not queued.
        if (!isLoading) {
            isLoading = true;
            showLoading();
            // A fresh empty list replaces the old one before refreshUi, so the old rows disappear
            // while the first page loads.
            adapter.items = new ArrayList<>();
            adapter.refreshUi();
            // The request is posted to the list view, so it runs on the UI thread after the
            // current work. The empty cursor asks for the first page.
            viewBinding.coverSingList.post(() -> historyViewModel.getMusicCoverHistory(""));
        }
    }

    @Override
    public final void initView() {
        recorder = AudioRecordUtils.getInstance();
        // The same layout manager is given to HistoryScrollListener, which reads its child and
        // item counts to decide when to page.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(fragmentActivity);
        viewBinding.coverSingList.setLayoutManager(layoutManager2);
        adapter = new HistoryAdapter(fragmentActivity);

        viewBinding.coverSingList.addItemDecoration(new HistoryItemDecoration(this));
        // The callback is set before setAdapter, so the adapter has its listener from the first
        // bind.
        adapter.listener = new AdapterCallback(this);
        viewBinding.coverSingList.setAdapter(adapter);

        viewBinding.coverSingList.addOnScrollListener(new HistoryScrollListener(this, layoutManager2));

        ObserverHub instance = ObserverHub.getInstance();
        // This provider is scoped to the host activity, so PlayerStateViewModel is shared with
        // other screens of that activity. historyViewModel below is scoped to this fragment alone.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory());
        this.musicViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);

        this.playerViewModel = provider.get(PlayerStateViewModel.class);
        this.playerViewModel.stateH.observe(this, new PageResultObserver(this, 0));
        this.playerViewModel.songLiveC.observe(this, new CaseObserver(this, 1));

        historyViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(RalneRixSingHistoryViewModel.class);

        historyViewModel.historyResult.observe(this, new CoverHistoryObserver(this, 1));
        historyViewModel.cancelResult.observe(this, new CoverRenameObserver(this, 1));
        historyViewModel.retryResult.observe(this, new ResultObserver(this, 1));
        historyViewModel.removeResult.observe(this, new app.music.popup.ResultObserver(this, 3));

        instance.register(RalneRixFragment.class, historyViewModel);
        // The edit view model must already be registered with ObserverHub under BaseBindFragment2,
        // since the next lines call methods on it without a null check.
        this.editViewModel = (BeltaRaResultViewModel) instance.findObserver(BaseBindFragment2.class, BeltaRaResultViewModel.class);
        DeviceHelper.logInfo("历史记录编辑相关控制 ViewModel 地址值 = " + this.editViewModel);
        this.editViewModel.mvEvent.observe(this, new EditEventObserver(this));
        this.musicViewModel.audioPlayState.observe(AppBootstrap.lifecycleViewModel, new AudioPlayStateObserver());
        // The activity is the lifecycle owner here, so cover updates keep arriving while the
        // activity is alive.
        this.editViewModel.coverBean.observe(fragmentActivity, new HistoryUpdateObserver(this));
        // registerForActivityResult has to be called during fragment setup, before the fragment is
        // started, which is why it sits in initView.
        this.activityLauncher = registerForActivityResult(new StartActivityForResultContract(), new HistoryActivityResultListener(this));
    }

    public final void onEvent(EditAction editAction) {
        // 打印接收到的事件
        DeviceHelper.logInfo("接收到编辑相关事件 Cover 音乐 = " + editAction.name());
        DeviceHelper.logInfo("接收到编辑相关事件 Cover 音乐 = " + isResumed());

        // 如果Fragment不可见，不处理事件
        if (!isResumed()) {
            return;
        }

        // 处理按键事件，转换为取消编辑事件
        if (editAction == EditAction.onKeyDown) {
            // onKeyDown is handled as a nested CancelEdit. None of the later checks match
            // onKeyDown, so nothing else runs for it.
            onEvent(EditAction.CancelEdit);
        }

        // 处理进入编辑模式事件
        if (editAction == EditAction.Edit) {
            DeviceHelper.logInfo("接收到编辑相关事件 Edit");

            // 停止当前播放
            playerViewModel.songLiveA.setValue(
                    new AiBottomSongPlayEntity(false)
            );

            // 清除所有播放状态
            for (BeltaRaCoverHistoryListEntity.ListBean listBean : adapter.items) {
                // clearPlayState is called once for each row whose play flag is set, and not at
                // all when nothing is playing.
                if (listBean.getPlayState()) {
                    adapter.clearPlayState();
                }
            }

            // 设置为选择模式
            adapter.setSelectMode(true);
        }

        // 处理取消编辑事件
        if (editAction == EditAction.CancelEdit) {
            // CancelEdit only leaves select mode; it neither stops playback nor clears selections.
            adapter.setSelectMode(false);
        }

        // 处理退出编辑模式事件
        if (editAction == EditAction.Exit) {
            // 停止当前播放
            playerViewModel.songLiveA.setValue(
                    new AiBottomSongPlayEntity(false)
            );

            // 清除所有播放状态
            for (BeltaRaCoverHistoryListEntity.ListBean listBean : adapter.items) {
                if (listBean.getPlayState()) {
                    adapter.clearPlayState();
                }
            }

        }

        // 处理刷新命令
        if (editAction == EditAction.Refresh) {
            DeviceHelper.logInfo("接收到刷新命令，重新加载数据");
            // Unlike loadData, Refresh empties the adapter only when it already holds items.
            if (isLoading) return;
            isLoading = true;
            showLoading();
            if (adapter != null && adapter.items.size() > 0) {
                adapter.items = new ArrayList<>();
                adapter.refreshUi();
            }
            viewBinding.coverSingList.post(() -> historyViewModel.getMusicCoverHistory(""));
        }

        // 处理页面恢复事件，更新当前选中项
        if (editAction == EditAction.onResume) {
            // The playing row is restored only when the bottom player's current entity came from
            // AI_COVER_SING. Its playPosition then becomes the adapter's playing position.
            if (AppBootstrap.initialized
                    && AiSongManager.bottomSongPlayEntity != null
                    && AiSongManager.bottomSongPlayEntity.playFromId
                    == PlayFromType.AI_COVER_SING.id) {
                adapter.setPlayingPosition(
                        AiSongManager.bottomSongPlayEntity.playPosition
                );
            }
        }

        // 处理删除按钮点击事件
        if (editAction == EditAction.ClickDelBtn) {
            // 获取选中的项目ID列表
            ArrayList<Integer> idList = new ArrayList<>();
            // Selected rows are collected in list order. For example, rows with ids 5, 9 and 12
            // selected give the string "5,9,12".
            for (int i1 = 0; i1 < adapter.items.size(); i1++) {
                BeltaRaCoverHistoryListEntity.ListBean listBean = adapter.items.get(i1);
                if (listBean.getSelectState()) {
                    idList.add(Integer.valueOf(listBean.getId()));
                }
            }
            // With nothing selected no remove request is sent.
            if (!idList.isEmpty()) {
                StringBuilder idString = new StringBuilder();
                for (int i = 0; i < idList.size(); i++) {
                    idString.append(idList.get(i));
                    if (i != idList.size() - 1) {
                        idString.append(",");
                    }
                }
                String ids = idString.toString();
                historyViewModel.removeCoverSingTask(ids);
            }
        }

        // 处理删除项目返回事件
        if (editAction == EditAction.DelItemsBack) {
            // These three actions are passed straight back to editViewModel through postCover.
            editViewModel.postCover(EditAction.DelItemsBack);
        }

        // 处理删除全部返回事件
        if (editAction == EditAction.DelAllBack) {
            editViewModel.postCover(EditAction.DelAllBack);
        }

        // 处理显示编辑按钮事件
        if (editAction == EditAction.ShowEditBtn) {
            Log.d("wdc", "music_ShowEidtBtn");
            editViewModel.postCover(EditAction.ShowEditBtn);
        }
    }
}

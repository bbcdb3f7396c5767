package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopAudioBornRemind;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.baselib.viewmodel.MusicListViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaHistoryBinding;
import com.prilabex.libaimusic.entities.MusicRetryBackEntity;
import com.prilabex.libaimusic.mgr.VipCopyrightDialogHelper;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.pop.PopUpdateVipCopyright;

import ai.music.ui.MusicHistoryAdapter;
import app.ralnerix.PageResultObserver;
import app.base.BaseBindFragment2;
import app.base.BaseRecyclerAdapter;
import activity.contract.StartActivityForResultContract;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.EditAction;
import app.songs.PlayFromType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.AbstractDao;

import razerdp.basepopup.BasePopupWindow;

/**
 * Serves as the adapter's item listener and callback, and as the change callback that
 * BeltaRaPlayActivity keeps in a static field, so deletes and edits made on the play page reach
 * this list.
 */
public class BeltaRaHistoryFragment extends BaseBindFragment2<FragmentBeltaRaHistoryBinding> implements MusicHistoryAdapter.HistoryListener, MusicHistoryAdapter.HistoryCallback, Contact.MusicDataChangeCallBack {
    public static final int DEFAULT_FLAG = 0;
    public MusicListViewModel musicListViewModel;
    /** musicListViewModel under the name the lyrics poll (androidx.activity.k_2 24) reads. */
    public MusicListViewModel musicViewModel;
    /**
     * When true, the scroll listener asks for no further pages.
     */
    public boolean noMorePages;
    public MusicHistoryAdapter historyAdapter;
    /** The same adapter, under the name app.ralnerix.PageResultObserver reads. */
    public MusicHistoryAdapter adapter;
    /**
     * Registered in initView; its results go to BeltaRaResultCallback.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    public BeltaRaResultViewModel resultViewModel;
    public PlayerStateViewModel playerStateViewModel;
    public boolean isLoading;
    public AudioRecordUtils audioRecorder;
    public FunnelReporter funnelReporter;
    /**
     * Main-thread handler that HistoryListUpdater uses for delayed work.
     */
    public Handler handler;
    public PopAudioBornRemind audioBornRemind;
    /**
     * Set to true right before each next-page fetch, so the scroll events that follow send no
     * duplicate request until the flag is cleared again.
     */
    public boolean isLoadingNextPage = false; // 是否正在请求下一页

    @Override
    public void refreshUi() {
        // Registers this fragment as the play page's static change callback. releaseResources
        // clears it only while it still points here.
        BeltaRaPlayActivity.musicDataChangeCallBack = (Contact.MusicDataChangeCallBack) new WeakReference<>(this).get();
        DeviceHelper.logDebug("wdc initData");
        // Shows the loading state before the reload. musicListViewModel is created in initView, so
        // this throws if initView has not run.
        showLoading();
        musicListViewModel.refresh();
        // The copyright filter (AppStatusStore.refreshTabs) reloads this list.
        AppStatusStore.progressCallback = musicListViewModel::refresh;
    }

    @Override
    public void releaseResources() {
        // Clears both static hooks only when this instance is still the registered callback, so a
        // fragment that registered later keeps its hooks.
        if (BeltaRaPlayActivity.musicDataChangeCallBack == this) {
            BeltaRaPlayActivity.musicDataChangeCallBack = null;
            AppStatusStore.progressCallback = null;
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so delayed list rechecks run on the UI thread, where the
        // adapter and views may be touched.
        handler = new Handler(Looper.getMainLooper());
        // 漏斗统计
        funnelReporter = FunnelReporter.getInstance();
        audioRecorder = AudioRecordUtils.getInstance();
        historyAdapter = new MusicHistoryAdapter(fragmentActivity, this);
        adapter = historyAdapter;
        // The fragment is both the listener passed to the constructor and the callback set here.
        historyAdapter.callback = this;
        // 创建一个垂直方向的LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false);
        ((FragmentBeltaRaHistoryBinding) viewBinding).musicListRv.setLayoutManager(layoutManager); // 应用LinearLayoutManager到RecyclerView
        ((FragmentBeltaRaHistoryBinding) viewBinding).musicListRv.setAdapter(historyAdapter);
        ((FragmentBeltaRaHistoryBinding) viewBinding).musicListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 处理滚动事件
                DeviceHelper.logInfo("是否有下一页 = " + !noMorePages);
                // 剩余未显示的项不超过 5 个时请求下一页
                if (!noMorePages && layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() <= 5) {
                    DeviceHelper.logDebug("wdc 开始请求下一页");
                    DeviceHelper.logDebug("wdc fetchNextPageData");
                    MusicHistoryAdapter adapter = historyAdapter;
                    // In edit mode no page is fetched at all, and the request is not queued for
                    // later.
                    if (!adapter.editMode) {
                        if (isLoadingNextPage) {//正在加载
                            DeviceHelper.logDebug("wdc 正在请求下一页");
                        } else {
                            isLoadingNextPage = true;
                            List<MusicHistoryEntity.ResultBean.MusicListBean> items = adapter.items;
                            String lastTime;
                            if (items.size() > 0) {//获取当前列表最后一条记录的时间
                                lastTime = items.get(items.size() - 1).getLastTime();
                            } else {
                                // An empty list sends an empty timestamp as the cursor.
                                lastTime = "";
                            }
                            // The last item's time is the page cursor and is sent to
                            // fetchMusicList along with the fixed arguments 2 and false.
                            DeviceHelper.logDebug("wdc fetchNextPageData");
                            // 发送请求，获取下一页数据
                            musicListViewModel.fetchMusicList(lastTime, 2, false);
                        }
                    }
                }
            }
        });
        ((FragmentBeltaRaHistoryBinding) viewBinding).musicListRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last adapter position gets the extra bottom offset, and only once
                // AppBootstrap.initialized is true. RecyclerView calls this on each layout, so the
                // offset follows whichever row is currently last.
                final int itemPosition = parent.getChildAdapterPosition(view);
                final int lastViewPosition = historyAdapter.items.size() - 1;
                if (itemPosition == lastViewPosition && AppBootstrap.initialized) {
                    outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.dp_70);
                }
            }
        });
        ((FragmentBeltaRaHistoryBinding) viewBinding).tvGoMakeMusic.setOnClickListener(this);

        // The activity-scoped provider shares PlayerStateViewModel with other screens of the same
        // activity, while the fragment-scoped one gives this fragment its own MusicListViewModel.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory());
        ViewModelProvider vm = new ViewModelProvider(this, new ReflectViewModelFactory());
        ObserverHub observerHub = ObserverHub.getInstance();
        playerStateViewModel = viewModelProvider.get(PlayerStateViewModel.class);
        playerStateViewModel.stateH.observe(this, new ResetStateObserver(BeltaRaHistoryFragment.this));
        playerStateViewModel.songLiveC.observe(this, new PageResultObserver(this, 3));

        musicListViewModel = vm.get(MusicListViewModel.class);
        musicViewModel = musicListViewModel;
        // Each LiveData feeds its own observer class that holds this fragment: list JSON, loading
        // state, deletion result and raw response, all tied to the fragment's lifecycle.
        musicListViewModel.musicListJson.observe(this, new MusicDataObserver(this));
        musicListViewModel.loading.observe(this, new LoadingStateObserver(this));
        // resultViewModel comes from ObserverHub, not from ViewModelProvider. It must already be
        // registered there, because the observe call two lines below dereferences it.
        resultViewModel = (BeltaRaResultViewModel) observerHub.findObserver(BaseBindFragment2.class, BeltaRaResultViewModel.class);
        DeviceHelper.logInfo("历史记录编辑相关控制 ViewModel 地址值 = " + resultViewModel);
        resultViewModel.mvEvent.observe(this, new PlayStatusObserver(this));
        musicListViewModel.musicListResult.observe(this, new DeleteResultObserver(this));
        musicListViewModel.rawResponse.observe(this, new RetryBackObserver(this));
        // Observed with the fragment as owner, so it follows the fragment lifecycle rather than
        // the activity.
        resultViewModel.scheduleResult.observe(this, new MusicScheduleObserver(this));
        // Must be registered during initialization; the callback object keeps a reference to this
        // fragment.
        resultLauncher = registerForActivityResult(new StartActivityForResultContract(), new BeltaRaResultCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v == ((FragmentBeltaRaHistoryBinding) viewBinding).tvGoMakeMusic) { // 立即创作
            // The funnel event is reported only for users without the VIP flag; the navigation
            // below happens either way.
            if (!AppStatusStore.isHadIsVip()){
                funnelReporter.reportFunnelEventWithInherit(3, FunnelReporter.funnelGoMakeMusic);
            }
            // 去创作页面
            AppNavigator.getInstance().openMainTab(0, PlayFromType.AI_MUSIC.name);
        }
    }

    /**
     * Reached from the play page through the static callback. isDelete chooses between removing
     * the row for music_id and re-reading it.
     */
    @Override
    public void onMusicDataChange(int music_id, boolean isDelete) {//是否删除了
        DeviceHelper.logDebug("wdc onMusicDataChange_music_id=" + music_id);
        if (isDelete){
            DeviceHelper.logDebug("wdc onMusicDataChange_删除");
            //1.先关闭音频播放
            audioRecorder.stopAudioPlay();
            //2.列表数据刷新
            historyAdapter.removeItemById(music_id);
        }else {
            DeviceHelper.logDebug("wdc onMusicDataChange_更新");
            historyAdapter.refreshItemData(music_id);
        }
    }

    /**
     * 处理编辑相关响应逻辑
     * */
    public void dealEditCommand(EditAction action) {
        DeviceHelper.logInfo("接收到编辑相关事件 音乐 = " + action.name());
        // Every action, including Exit and onResume, is dropped while the fragment is not resumed.
        if (!isResumed()){return;}
        if (action == EditAction.onKeyDown){ // 按下了返回按钮
            // A back press is turned into a recursive CancelEdit. The checks below are separate
            // ifs, but onKeyDown matches none of them afterwards.
            dealEditCommand(EditAction.CancelEdit);
        }
        // Entering edit mode stops all playback and clears every check mark; the adapter is
        // redrawn only when the mode actually changes.
        if (action == EditAction.Edit) {// 编辑
            DeviceHelper.logInfo("接收到编辑相关事件 Edit");
            stopAllPlay();
            historyAdapter.allChecked = false; // 不选择全部
            for (MusicHistoryEntity.ResultBean.MusicListBean music : (List<MusicHistoryEntity.ResultBean.MusicListBean>) historyAdapter.items) {
                music.setChecked(false); // 全部不选择
            }
            if (!historyAdapter.editMode){
                historyAdapter.editMode = true;
                historyAdapter.refreshUi();// 刷新列表
            }
        }
        // Check marks are cleared even when edit mode was already off; the list is redrawn only on
        // the switch from on to off.
        if (action == EditAction.CancelEdit){ // 取消编辑
            historyAdapter.allChecked = false; // 不选择全部
            for (MusicHistoryEntity.ResultBean.MusicListBean music : (List<MusicHistoryEntity.ResultBean.MusicListBean>) historyAdapter.items) {
                music.setChecked(false); // 全部不选择
            }
            if (historyAdapter.editMode){
                historyAdapter.editMode = false;
                historyAdapter.refreshUi();// 刷新列表
            }
        }
        if (action == EditAction.ChooseAll){ // 选择全部
            // Select-all then refreshes the delete button so it can enable; deselect-all below
            // does not call refreshDeleteButton.
            historyAdapter.setSelectAll(true);
            refreshDeleteButton();
        }
        if (action == EditAction.CancelChooseAll){ // 不选择全部
            historyAdapter.setSelectAll(false);
        }
        if (action == EditAction.Exit){ // 退出页面的时候
            stopAllPlay(); // 停止所有已经播放了的音乐
        }
        if (action == EditAction.Refresh){//刷新
            DeviceHelper.logInfo("接收到编辑相关事件 Refresh huo=====");
            DeviceHelper.logDebug("wdc dealEditCommand_Refresh");
            musicListViewModel.refresh();
        }
        // Back in the foreground, marks the row of the song the bottom player holds again, but
        // only when that song came from this list and playPosition lies inside its list, so get
        // cannot go out of range.
        if (action == EditAction.onResume && AppBootstrap.initialized){//返回前台
            if (AiSongManager.bottomSongPlayEntity != null
                    && AiSongManager.bottomSongPlayEntity.playFromId == PlayFromType.AI_MUSIC.id){
                if (AiSongManager.bottomSongPlayEntity.musicList != null && AiSongManager.bottomSongPlayEntity.musicList.size() > AiSongManager.bottomSongPlayEntity.playPosition){
                    //恢复列表中正在播放的条目
                    historyAdapter.startPlay(AiSongManager.bottomSongPlayEntity.musicList.get(AiSongManager.bottomSongPlayEntity.playPosition).getId());
                }
            }
        }
        // Collects rows that are both editable and checked as "id," pieces, drops the trailing
        // comma and sends one batch delete with 0 as the first argument. Example: checked ids 12
        // and 30 give "12,30". With nothing checked the builder stays empty and no request is
        // sent.
        if (action == EditAction.ClickDelBtn){//点击删除按钮
            BaseRecyclerAdapter myAdapter = historyAdapter;
            if (myAdapter != null){
                List<MusicHistoryEntity.ResultBean.MusicListBean> arrayList = myAdapter.items;
                StringBuilder del_ids = new StringBuilder();
                for (MusicHistoryEntity.ResultBean.MusicListBean musicListBean : arrayList){
                    if (musicListBean.getIsEditable() && musicListBean.isChecked()){
                        del_ids.append(musicListBean.getId()).append(",");
                    }
                }
                DeviceHelper.logDebug("wdc del_ids=" + del_ids);
                if (!TextUtils.isEmpty(del_ids)){
                    String delIdsStr = del_ids.substring(0, del_ids.length() - 1);
                    DeviceHelper.logDebug("wdc del_ids=" + delIdsStr);
                    musicListViewModel.musicDel(0, delIdsStr);
                }
            }
        }
        // These four actions are only passed on unchanged through resultViewModel.postCover.
        if (action == EditAction.DelItemsBack){//删除完成后
            resultViewModel.postCover(EditAction.DelItemsBack);
        }
        if (action == EditAction.DelAllBack){//删除所有
            resultViewModel.postCover(EditAction.DelAllBack);
        }
        if (action == EditAction.ShowEditBtn){
            Log.d("wdc", "music_ShowEidtBtn");
            resultViewModel.postCover(EditAction.ShowEditBtn);
        }
        if (action == EditAction.RefreshTab){
            resultViewModel.postCover(EditAction.RefreshTab);
        }
    }

    /**
     * HistoryListUpdater calls this after the adapter holds the new page. If the local table is
     * empty, every server item is inserted. Otherwise only stored records still marked as
     * generating are updated with their server outcome. The method then records the first
     * generating server item as the current task, or, when the adapter has no generating rows,
     * moves the saved status from 1 to 2.
     */
    public void dealListData(List<MusicHistoryEntity.ResultBean.MusicListBean> musicList){
        DeviceHelper.logDebug("wdc dealListData");
        //读取本地数据库中的作品
        if (BeltaRaDbHolder.session == null) {
            BeltaRaDbHolder.session = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        List<BeltaRaListEntity> loadList = BeltaRaDbHolder.session.beltaRaListDao.loadAll();
        List<BeltaRaListEntity> bornEntity = new ArrayList<>();
        // Only stored records with the isBorn flag set are candidates for the status sync below.
        for (BeltaRaListEntity entity : loadList) {
            if (entity.getIsBorn()){
                bornEntity.add(entity);
            }
        }
        if (BeltaRaDbHolder.session == null) {
            BeltaRaDbHolder.session = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
        }
        AbstractDao musicDao = BeltaRaDbHolder.session.beltaRaListDao;
        // Seeding happens only when the table is empty, so when the table already has rows, items
        // new to a page are never inserted here.
        if (loadList.isEmpty()){//本地无数据时全部写入
            for (int i = 0; i < musicList.size(); i++) {
                MusicHistoryEntity.ResultBean.MusicListBean musicListBean = musicList.get(i);
                BeltaRaListEntity musicListEntity = null;
                musicDao.insert(MusicProgressManage.fillEntity(musicListEntity,
                        musicListBean.getId(), musicListBean.getTaskStatus(),
                        musicListBean.getAudioUrl(), musicListBean.getCoverUrl(),
                        musicListBean.getTitle(), musicListBean.getTags(), musicListBean.getAudioLikeOrDislike(),
                        musicListBean.getPromptLikeOrDislike(), musicListBean.getDuration(),
                        musicListBean.getTimbre(), musicListBean.getMusicGenre(),
                        musicListBean.getMusicEmotions(), musicListBean.inspiration,
                        musicListBean.getInstrument(), musicListBean.getRhythm(),
                        musicListBean.getLyricsSrtUrl(),  musicListBean.getLyricsSrtStatus(),
                        musicListBean.getAbsoluteMusic()));
            }
        }else if (!bornEntity.isEmpty()){//同步本地生成中的作品状态
            // Finds each server item's generating local record by music_id with a linear scan;
            // server items without a match are skipped.
            for (MusicHistoryEntity.ResultBean.MusicListBean musicListBean : musicList) {
                int music_id = musicListBean.getId();
                //1.匹配数据库，得到本地那条数据
                BeltaRaListEntity localMusic = null;
                for (BeltaRaListEntity mm : bornEntity) {
                    if (mm.music_id == music_id) {// 比对 服务器返回的id
                        localMusic = mm;
                        break;
                    }
                }
                if (localMusic != null){
                    // 2.判断生成失败还是成功
                    if (musicListBean.getIsFailed()){//已经失败了
                        DeviceHelper.logDebug("wdc 已失败，开始同步状态");
                        //用服务器数据更新本地记录
                        localMusic.taskStatus = musicListBean.getTaskStatus();
                        localMusic.audioUrl = musicListBean.getAudioUrl();
                        localMusic.coverUrl = musicListBean.getCoverUrl();
                        musicDao.update(localMusic);
                    }
                    if (musicListBean.getIsSuccess()){//已经成功了
                        DeviceHelper.logDebug("wdc 已成功，开始同步状态");
                        //用服务器数据更新本地记录
                        localMusic.taskStatus = musicListBean.getTaskStatus();
                        localMusic.audioUrl = musicListBean.getAudioUrl();
                        localMusic.coverUrl = musicListBean.getCoverUrl();
                        localMusic.musicSecDuration = musicListBean.getDuration();
                        localMusic.musicName = musicListBean.getTitle();
                        localMusic.musicDesc = musicListBean.getTags();
                        localMusic.audioSize = musicListBean.audioSize;
                        localMusic.musicLrcUrl = musicListBean.getLyricsSrtUrl();
                        localMusic.musicLrcStatus = musicListBean.getLyricsSrtStatus();
                        musicDao.update(localMusic);
                        MusicProgressManage.downloadAudio(localMusic, null);
                        MusicProgressManage.downloadCover(localMusic);
                        MusicProgressManage.downloadLrc(localMusic);
                    }
                }
            }
        }
        //处理生成中的音乐
        for (MusicHistoryEntity.ResultBean.MusicListBean musicListBean : musicList) {
            // Because of the break, only the first generating item is handled: its task id goes
            // into the saved tab status and the user bean, the tab is refreshed, and the latest
            // song name is reset to empty.
            if (musicListBean.getIsBorn()){//开启查询任务
                DeviceHelper.logDebug("wdc dealListData_开启查询任务");
                HistoryTabStatusEntity tabStatus = AppStatusStore.loadHistoryTabStatus();
                tabStatus.saveBeltaRaMakingStatus(musicListBean.getTaskId());
                AppStatusStore.saveHistoryTabStatus(tabStatus);
                dealEditCommand(EditAction.RefreshTab);
                AppStatusStore.getUserBean().making_music_taskId = musicListBean.getTaskId();
                AppStatusStore.saveUserBean();
                resultViewModel.songName.setValue(""); // 置空最新生成的音乐名
                break;
            }
        }
        // Checks the adapter rather than musicList, so the result reflects whatever the adapter
        // currently holds.
        if (!historyAdapter.hasBornItems()){ // 没有生成中的音乐
            HistoryTabStatusEntity tabStatus = AppStatusStore.loadHistoryTabStatus();
            // beltaRaStatus changes to 2 only when it was 1, so repeated calls refresh the tab
            // once.
            if (tabStatus.beltaRaStatus == 1){
                tabStatus.beltaRaStatus = 2;
                tabStatus.beltaRaFinishNum = 2;
                AppStatusStore.saveHistoryTabStatus(tabStatus);
                dealEditCommand(EditAction.RefreshTab);
            }
        }
    }

    /**
     * 显示空白view
     */
    public void showEmptyView() {
        // DelAllBack goes out first, then the list is swapped for the empty hint; the funnel event
        // below is again limited to non-VIP users.
        dealEditCommand(EditAction.DelAllBack); // 把tag的【删除】按钮给去了
        ((FragmentBeltaRaHistoryBinding) viewBinding).musicListRv.setVisibility(View.GONE);
        ((FragmentBeltaRaHistoryBinding) viewBinding).emptyDataHintView.setVisibility(View.VISIBLE);
        if (!AppStatusStore.isHadIsVip()){
            funnelReporter.reportFunnelEventWithInherit(2, FunnelReporter.funnelEmptyList);
        }
    }

    /**
     * 刷新删除按钮状态
     */
    public void refreshDeleteButton() {
        // Returns at the first checked row, so DelBtnEnable is posted once. With no checked row,
        // including an empty list, DelBtnNotEnable is posted.
        if (historyAdapter == null) {return;}
        for (MusicHistoryEntity.ResultBean.MusicListBean musicListBean : (List<MusicHistoryEntity.ResultBean.MusicListBean>) historyAdapter.items) {
            if (musicListBean.isChecked()){
                DeviceHelper.logDebug("wdc checkid=" + musicListBean.getId());
                resultViewModel.postCover(EditAction.DelBtnEnable);
                return;
            }
        }
        resultViewModel.postCover(EditAction.DelBtnNotEnable);
    }

    /**
     * 获取音乐版权
     */
    public void getMusicCopyright(MusicHistoryEntity.ResultBean.MusicListBean bean){
        // When checkNetworkAndNotify returns true, the call ends before any popup or funnel event.
        if (CommonUtils.checkNetworkAndNotify()) {return;}
        boolean isCorrect = AppStatusStore.isHadCopyrightFunc();
        // 测试渠道下可由测试开关强制开启
        if (AppStatusStore.isTestChannel()
                && AppStatusStore.getUserBean().hadTestCopyrightTurnOn){
            // Test override: a stored value of 1 under outer key 0 and inner key 1 forces the
            // right on. A missing map or value leaves useLine at -1, which keeps the account flag.
            HashMap<Integer, Integer> useLineMapH = AppStatusStore.getUserBean().testRealCopyrightUseLineMap.get(0);
            int useLine = -1;
            if (useLineMapH != null){
                Integer integer = useLineMapH.get(1);
                if (integer != null){
                    useLine = integer;
                }
            }
            if (useLine == 1){
                isCorrect = true;
            }
        }
        if (isCorrect){ // 获取音乐版权
            funnelReporter.reportFunnelEventWithInherit(2, FunnelReporter.funnelGetCopyright);
            PopGetMusicCopyright.ResultCallback callback = new PopGetMusicCopyright.ResultCallback() {
                @Override
                public void onResult(String json) {
                    // 刷新列表
                    musicListViewModel.refresh();
                }
            };
            BasePopupWindow.OnDismissListener dismissListener = new DismissListener(this, bean);
            Activity activity = AppBootstrap.getCurrentActivity();
            PopGetMusicCopyright popup = new PopGetMusicCopyright(activity);
            popup.callback = callback;
            popup.setOnDismissListener(dismissListener);
            popup.bindMusic(bean);
            popup.showPopupWindow();
        }else {
            // 提醒开通权益
            funnelReporter.reportFunnelEvent(2, FunnelReporter.funnelOpenVipCopyright);
            VipCopyrightDialogHelper.show(new PopUpdateVipCopyright.PayCallback() {
                @Override
                public void onSuccess() {
                    // 弹出获取音乐版权的popup
                    getMusicCopyright(bean);
                }
            });
        }
    }

    static class DismissListener extends BasePopupWindow.OnDismissListener {

        /**
         * Package-visible so SwitchRunnable2 can reach the fragment's list view model.
         */
        final BeltaRaHistoryFragment fragment;
        private final MusicHistoryEntity.ResultBean.MusicListBean bean;

        DismissListener(BeltaRaHistoryFragment fragment, MusicHistoryEntity.ResultBean.MusicListBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onDismiss() {
            if (bean.getIsGettingCopyright()) {
                // 版权获取中，关闭弹窗后刷新列表
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.submit(new SwitchRunnable2(0, this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 停止所有播放
     * */
    public void stopAllPlay(){
        // Tells the shared player state that nothing is playing, stops each playing row by id,
        // then stops the shared audio player; both Edit and Exit go through here.
        playerStateViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(false));
        for (MusicHistoryEntity.ResultBean.MusicListBean music : (List<MusicHistoryEntity.ResultBean.MusicListBean>) historyAdapter.items) {
            if (music.isPlay()) {
                historyAdapter.stopPlayById(music.getId());
            }
        }
        AudioRecordUtils.getInstance().stopAudioPlay();
    }

    /**
     * A TypeToken subclass keeps the full generic type List<MusicRetryBackEntity> for Gson, which
     * a plain class literal cannot carry.
     */
    static class RetryTaskListType extends TypeToken<List<MusicRetryBackEntity>> {
        public RetryTaskListType() {
        }
    }
}

/*
 * Hosts the main screen: a tab bar whose selection, through MainPageTabSelectListener and
 * addFragment, decides which content fragment shows in one frame, plus a shared bottom music
 * widget. initView wires views, result launchers, view models and their observers, and picks the
 * starting tab from ad attribution data. initData then does launch bookkeeping and sends
 * background reports. Other screens reach this activity through onNewIntent extras, which choose a
 * tab and may hand the fragment a Bundle, and through activity results that resume cover playback
 * or show a comment prompt. Static hooks in PayManager and PromptTemplates point at this activity
 * from initView until releaseResources.
 */
package com.prilabex.echoaiyjcq.ui;

import app.listener.MusicWordsConfig;
import com.prilabex.baselib.net.BackendUrl;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.EmptyRequestCallback;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.UserInfoViewModel;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.BooleanStateViewModel;
import com.prilabex.baselib.widgets.BeltaRaBottomManagerWidget;
import com.prilabex.baselib.widgets.GuideView;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityMainBinding;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import eightbitlab.com.blurview.BlurView;

import eightbitlab.com.blurview.BlurViewFacade;

import app.player.events.CloseResultCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import app.listeners.MainActivityResultListener;
import app.listeners.MainPageTabSelectListener;
import app.listeners.BottomManagerListener;
import app.listeners.BackPressHandler;
import app.listeners.MainUserInfoObserver;
import app.listeners.MainViewVisibilityObserver;
import app.listeners.EditModeObserver;
import app.listeners.BottomMarginObserver;
import app.listeners.PersonalCenterFragment;

import app.pay.PayManager;
import app.pay2.DeviceHelper;
import app.core.AppBootstrap;
import app.songs.PlayFromType;
import app.ralnerix.RalneRixSingFragment;
import app.musicstore.BeltaRaStoreFragment;
import beltara.ui2.BeltaRaFragment;
import activity.contract.StartActivityForResultContract;
import app.music.popup.ResultObserver;
import app.music.popup.ObserverDispatcher;
import app.music.popup.ObserverDispatcherAlt;

import callback.MainCallback;
import callback.PlayFunctionCallback;

import http.PostRequestTask;

import tasks.AppReportTask;

import okhttp3.FormBody;

public class MainActivity extends BaseBindVmActivity<ActivityMainBinding> implements MainCallback,
        PlayFunctionCallback, MusicWordsConfig {
    public static final int INITIAL_VALUE;

    public AudioRecordUtils audioRecorder;
    public List<MusicHistoryEntity.ResultBean.MusicListBean> musicHistoryList;
    /**
     * True when the launching intent carried KEY_FROM_GUIDE; a purchase result then skips the
     * comment prompt.
     */
    public boolean fromGuide;
    public AiMainPageTabLayout tabLayout;
    /**
     * Tab index used by the next addFragment from onNewIntent or onRestoreInstanceState, found
     * through AiMainPageTabLayout.indexOfTab.
     */
    public int currentTabPosition;
    public ConstraintLayout mineContainer;
    public ImageView vipButton;
    public BeltaRaViewModel beltaRaViewModel;
    /**
     * Raw KEY_PAGE_TO_MAIN_TAB extra from the latest onNewIntent; its value picks the branch
     * there.
     */
    public String pageToMainTab;
    public int historyPage;
    /**
     * Arguments waiting for the next addFragment call; addFragment sets this back to null after
     * each switch it makes.
     */
    public Bundle bundle;
    public ActivityResultLauncher<Intent> songResultLauncher;
    public BeltaRaResultViewModel historyPagerViewModel;
    /** The same view model as historyPagerViewModel, under the name BackPressHandler reads. */
    public BeltaRaResultViewModel historyViewModel;
    public PlayerStateViewModel musicPlayViewModel;
    /** musicPlayViewModel under the name MainActivityResultListener reads. */
    public PlayerStateViewModel musicViewModel;
    public boolean isInitialized;
    /**
     * Tab id that addFragment last switched to; a repeat request for the same id with no bundle is
     * ignored.
     */
    public int lastTabId;
    public ActivityResultLauncher<Intent> settingsResultLauncher;
    public FunnelReporter settingsManager;
    public Handler mainHandler;
    /**
     * Cover songs that handleCloseResult searches by id; it must be non-null by the time a close
     * result arrives.
     */
    public List<BeltaRaCoverHistoryListEntity.ListBean> coverSongList;
    /**
     * KEY_COLLAPSE extra from onNewIntent, passed on in the bundle for the mine tab.
     */
    public boolean collapseOnReturn;
    public GuideView guideView;
    public int pageIndex = 0;
    /**
     * Density at initView or at the last density change, compared in onConfigurationChanged.
     */
    private int lastDensityDpi;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Sets up, in order, the views, result launchers, static hooks, tab listener and first tab,
     * view models with observers, blur and density logging. mainHandler, created here, must exist
     * before initData posts to it.
     */
    @Override
    public final void initView() {
        settingsManager = FunnelReporter.getInstance();
        // Main-looper handler shared by the delayed posts in initView, initData and
        // onActivityResult.
        mainHandler = new Handler(Looper.getMainLooper());
        //这个直接沉到状态栏
        StatusBarUtils.setTransparentStatusBar(this);
        // Stretches the divider to the status bar height so content below it clears the now
        // transparent status bar.
        ViewGroup.LayoutParams layoutParams = binding.dividerView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);

        //是否从引导页进入
        fromGuide = getIntent().getBooleanExtra("KEY_FROM_GUIDE", false);

        settingsManager.record(0, FunnelReporter.SETTINGS_INTO_MAIN_PAGE);
        settingsManager.record(0, FunnelReporter.MINE_PRODUCT_WORK_BTN);
        settingsManager.record(0, FunnelReporter.MINE_RECORD_WORK_BTN);
        settingsManager.record(0, FunnelReporter.MINE_FRAGMENT_ENTER_COUNT);

        // Shared recorder whose playback handleCloseResult stops for closeType 4.
        audioRecorder = AudioRecordUtils.getInstance();

        mineContainer = binding.constraintLayout;
        vipButton = binding.imageView;
        tabLayout = binding.tabLayout;

        // Both launchers are registered here, before the activity starts, as
        // registerForActivityResult requires.
        songResultLauncher = registerForActivityResult(new StartActivityForResultContract(),
                new CloseResultCallback(5, this));
        settingsResultLauncher = registerForActivityResult(new StartActivityForResultContract(),
                new MainActivityResultListener(this));

        // Static hooks point at this activity. Both are set back to null in
        // releaseResources.
        PayManager.payApi = this;
        vipButton.setOnClickListener(this);
        PromptTemplates.cachedEntity = this;
        //设置Tab栏切换
        MainPageTabSelectListener listener = new MainPageTabSelectListener(this, this);

        // Starting tab from attribution: type 2 when attributed gives tab 2, type 3 when
        // attributed gives tab 1, type 0 or 1 gives tab 0, and anything else, such as type 2 or 3
        // without attribution, gives tab 3.
        int mainPageSelect;
        int attributionAdType = AppStatusStore.getAppData().attributionAdType;
        boolean adAttributed = AppStatusStore.isAdAttributed();
        if (attributionAdType == 2 && adAttributed) {
            mainPageSelect = 2;
        } else if (attributionAdType == 3 && adAttributed) {
            mainPageSelect = 1;
        } else if (attributionAdType == 0 || attributionAdType == 1) {
            mainPageSelect = 0;
        } else {
            mainPageSelect = 3;
        }
        tabLayout.tabLayout.addOnTabSelectedListener(listener);
        // Tab 0 is handed to the listener directly; any other index goes through selectTab, which
        // notifies the listener added above.
        if (mainPageSelect == 0) {
            listener.onTabSelected(tabLayout.tabLayout.getTabAt(0));
        } else {
            TabLayout tabs = tabLayout.tabLayout;
            tabs.selectTab(tabs.getTabAt(mainPageSelect), true);
        }
        binding.musicBottomWidget.setAudioListener(new BottomManagerListener(this));
        //设置返回键处理
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));

        //初始化ViewModel
        ViewModelProvider factory = new ViewModelProvider(this, new ReflectViewModelFactory());
        this.historyPagerViewModel = factory.get(BeltaRaResultViewModel.class);
        this.historyViewModel = this.historyPagerViewModel;
        this.beltaRaViewModel = factory.get(BeltaRaViewModel.class);
        this.musicPlayViewModel = factory.get(PlayerStateViewModel.class);
        this.musicViewModel = this.musicPlayViewModel;
        BooleanStateViewModel booleanState = factory.get(BooleanStateViewModel.class);
        UserInfoViewModel userInfoViewModel = factory.get(UserInfoViewModel.class);
        // These observers are tied to this activity's lifecycle, so they fire only while it is at
        // least started and are removed when it is destroyed.
        userInfoViewModel.userInfoDetail.observe(this, new MainUserInfoObserver(this));
        booleanState.flag.observe(this, new MainViewVisibilityObserver(this));
        musicPlayViewModel.stateA.observe(this, new EditModeObserver(this));
        musicPlayViewModel.stateB.observe(this, new ResultObserver(this, 1));
        musicPlayViewModel.songLiveA.observe(this, new ObserverDispatcher(this, 1));
        musicPlayViewModel.songLiveB.observe(this, new ObserverDispatcherAlt(this, 1));
        musicPlayViewModel.indexLiveData.observe(this, new BottomMarginObserver(this));
        tabLayout.setHistoryPagerViewModel(historyPagerViewModel);

        ObserverHub observerHub = ObserverHub.getInstance();
        observerHub.register(BeltaRaFragment.class, beltaRaViewModel);
        observerHub.register(MainActivity.class, booleanState);
        //获取用户信息
        if (!CommonUtils.isUserInfoLoaded()) {
            userInfoViewModel.getUserInfo(true, true);
        }

        //模糊效果
        BlurView blurView1 = binding.blurView1;
        final View decorView = getWindow().getDecorView();
        // android.R.id.content is the root of this activity's own layout.
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final BlurViewFacade blurFacade1 =
                blurView1.setupWith(rootView);
        blurFacade1.setBlurRadius(25.0F);
        blurFacade1.setFrameClearDrawable(decorView.getBackground());

        BlurViewFacade blurFacade2 = binding.blurView2.setupWith(rootView);
        blurFacade2.setBlurRadius(25.0F);
        blurFacade2.setFrameClearDrawable(decorView.getBackground());

        // Saves the current density for onConfigurationChanged, then logs the display metrics;
        // DpLogTask logs a dp conversion three seconds later.
        lastDensityDpi = getResources().getConfiguration().densityDpi;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;
        DeviceHelper.logDebug("dbg density=" + density);
        DeviceHelper.logDebug("dbg densityDpi=" + densityDpi);
        DeviceHelper.logDebug("dbg scaledDensity=" + scaledDensity);
        mainHandler.postDelayed(new DpLogTask(), 3000L);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a density change rebuilds the UI through recreate, so views are sized again for the
        // new density; other changes go to super only.
        if (newConfig.densityDpi != lastDensityDpi) {
            lastDensityDpi = newConfig.densityDpi;
            // 系统DPI发生变化
            DeviceHelper.logDebug("dbg 重新初始化界面");
            recreate();
        }
    }

    /**
     * Launch bookkeeping: counts the entry, arms the comment prompt and sends install, activation
     * and retention reports. It posts to mainHandler, so initView must have run first.
     */
    @Override
    public final void initData() {
        com.prilabex.baselib.utils.CommentManager.getInstance();
        // The enter count is saved right away, once per initData call.
        AppStatusStore.getAppData().appEnterCount++;
        AppStatusStore.saveAppData();
        // Re-arms the purchase comment prompt, which onActivityResult disarms after showing it
        // once.
        AppStatusStore.canShowComment = true;
        // VIP users get the comment manager's action posted to the main thread after 300 ms.
        if (AppStatusStore.isVip()) {
            com.prilabex.baselib.utils.CommentManager
                    commentManager = com.prilabex.baselib.utils.CommentManager.getInstance();
            mainHandler.postDelayed(new androidx.activity.UiActionRunnable2(22, commentManager), 300L);
        }
        SharedPreferences pref = SpConfig.getPreferences();
        int day = 0;
        // The install report runs on a fresh cached pool whenever is_report_app is still false.
        if (!pref.getBoolean("is_report_app", false)) {
            Executors.newCachedThreadPool().execute(new AppReportTask(4, this, this));
        }
        SpConfig.getInstance();
        // Activation is sent only while active_user_report is false and the device is not
        // ad-attributed; setActiveUserReported is called before the request is queued.
        if (!SpConfig.getPreferences().getBoolean("active_user_report", false)) {
            if (AppStatusStore.isAdAttributed()) {
                DeviceHelper.logDebug("activeUserReport disagree active");
            } else {
                SpConfig.setActiveUserReported();
                DeviceHelper.logDebug("activeUserReport agree active");
                // Device parameters are encrypted and sent as the param form field with the app
                // code, with a DeviceHelper as the callback.
                String s = com.prilabex.baselib.utils.AttributionManager.encrypt(
                        com.prilabex.baselib.utils.AttributionManager.buildDeviceParams(AppBootstrap.getContext())
                                .toString());
                FormBody body = new FormBody.Builder()
                        .add("param", s)
                        .add("appCode", "YOUR_APP_CODE")
                        .build();
                DataService.Companion.postEnqueue(BackendUrl.url("https://callback.example/tracking/activate"), body,
                        new DeviceHelper());
            }
        }
        // REGISTERDAYTIME holds the first launch day as yyyy-MM-dd and is written only while
        // empty; time keeps the value read before that write.
        String time = SpConfig.getPreferences().getString("REGISTERDAYTIME", "");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.isEmpty(time)) {
            String today = df.format(new Date());
            SpConfig.getPreferences().edit().putString("REGISTERDAYTIME", today).commit();
        }
        // 计算注册至今的天数
        try {
            // Both days go through the same pattern, so each parses to local midnight and the gap
            // is whole days: a stored day three days back gives 259200000 / 86400000 = 3.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dayFormat.parse(today));
            long todayMillis = calendar.getTimeInMillis();
            calendar.setTime(dayFormat.parse(time));
            day = Integer.parseInt(String.valueOf((todayMillis - calendar.getTimeInMillis()) / 86400000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Retention is reported on every launch after the first day, on a new thread through
        // PostRequestTask, with the same encrypted param and app code as a form string.
        if (day > 0) {
            try {
                String tempParm = com.prilabex.baselib.utils.AttributionManager.encrypt(
                        com.prilabex.baselib.utils.AttributionManager.buildDeviceParams(this).toString());
                String requestParm = "param=" + tempParm
                        + "&appCode=YOUR_APP_CODE";
                EmptyRequestCallback callback = new EmptyRequestCallback();
                new Thread(new PostRequestTask(10000, 5000
                        , callback
                        , BackendUrl.url("https://callback.example/tracking/remain"), requestParm)).start();
            } catch (Exception e) {
                Log.d("dbg", "initConfigUrl=注册失败");
            }
        }
    }

    //资源释放
    @Override
    public final void releaseResources() {
        if (AppBootstrap.bottomWidgetVisible) {
            //关闭正在播放的音乐
            AudioRecordUtils util = binding.musicBottomWidget.audioRecordUtils;
            // Playback is stopped only when the widget's recorder exists and is playing.
            if (util != null && util.isPlaying) {
                util.stopAudioPlay();
            }
            BeltaRaBottomManagerWidget bottomWidget = binding.musicBottomWidget;
            bottomWidget.setVisibility(View.GONE);
            AppBootstrap.bottomWidgetVisible = false;
            // Drops pending messages so nothing queued for the hidden widget runs later.
            bottomWidget.messageHandler.removeCallbacksAndMessages(null);
        }
        PromptTemplates.cachedEntity = null;
        PayManager.payApi = null;
    }

    /**
     * Hides every fragment the activity holds, at once, so that the chosen tab's page is hidden when
     * addFragment goes on to show it.
     */
    public final void hideAllFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (androidx.fragment.app.Fragment fragment : fragmentManager.getFragments()) {
            transaction.hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 添加Fragment
     */
    public final void addFragment(int position, Bundle bundle) {
        DeviceHelper.logInfo("添加Fragment_position=" + position);
        DeviceHelper.logInfo("添加的Fragment position= " + position);
        int tabId = ((PlayFromType) AiMainPageTabLayout.tabList.get(position)).id;
        DeviceHelper.logInfo("添加 Fragment tabId= " + tabId);
        DeviceHelper.logInfo("添加 Fragment lastTabId= " + lastTabId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        DeviceHelper.logInfo("添加的Fragment = " + PlayFromType.getFuncNameFromTabId(tabId));
        Log.i("devlog1", "========从其他 bundle = " + bundle);
        if (lastTabId == tabId && bundle == null) {
            return;
        }
        // Everything is hidden first, so after navigateToFragment only the chosen tab's page is
        // left to show.
        hideAllFragments();
        // The mine tab hides mineContainer and counts the entry; every other tab shows
        // mineContainer again. An id matching none of the five tabs leaves all fragments hidden.
        if (tabId == PlayFromType.MINE.id) {
            Log.i("devlog1",
                    "========从其他功能页面跳转至历史记录页面 AiPersonalCenterFragment bundle = " + bundle);
            navigateToFragment(fragmentManager, PersonalCenterFragment.class, binding.frameLayout.getId(), bundle);
            // record(1, ...) runs on a new cached pool rather than on the main thread.
            Executors.newCachedThreadPool().submit(() -> settingsManager.record(1, FunnelReporter.MINE_FRAGMENT_ENTER_COUNT));
            mineContainer.setVisibility(View.GONE);
        } else {
            if (tabId == PlayFromType.AI_MUSIC.id) {
                navigateToFragment(getSupportFragmentManager(), BeltaRaFragment.class, binding.frameLayout.getId(), bundle);
            } else if (tabId == PlayFromType.AI_COVER_SING.id) {
                navigateToFragment(getSupportFragmentManager(), RalneRixSingFragment.class, binding.frameLayout.getId(), bundle);
            } else if (tabId == PlayFromType.AI_MAGIC_MV.id) {
                navigateToFragment(getSupportFragmentManager(), AiMagicMvFragment.class, binding.frameLayout.getId(), bundle);
            } else if (tabId == PlayFromType.AI_MUSIC_STORE.id) {
                navigateToFragment(getSupportFragmentManager(), BeltaRaStoreFragment.class, binding.frameLayout.getId(), bundle);
            }
            mineContainer.setVisibility(View.VISIBLE);
        }
        // Clearing the field means a later restore passes no stale arguments.
        lastTabId = tabId;
        this.bundle = null;
    }

    /**
     * Shows the fragment for currentTabPosition again after the framework restores state, passing
     * any pending bundle.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("devlog", "执行恢复界面操作");
        addFragment(currentTabPosition, bundle);
    }

    /**
     * Only successful results are handled; request code 1000 is the VIP purchase started in
     * onClick.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000://冲值
                    hideLoading();
                    // The prompt is skipped for guide launches and users who already commented;
                    // canShowComment is cleared first so a second result does not show it again
                    // before initData re-arms it.
                    if (!fromGuide
                            && !AppStatusStore.hasCommented()
                            && AppStatusStore.canShowComment) {
                        AppStatusStore.canShowComment = false;
                        com.prilabex.baselib.utils.CommentManager
                                commentManager = com.prilabex.baselib.utils.CommentManager.getInstance();
                        mainHandler.postDelayed(new androidx.activity.UiActionRunnable2(22, commentManager), 300L);
                    }
                    break;
            }
        }
    }

    /**
     * Refreshes the VIP button on every resume, so a purchase made elsewhere hides it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DeviceHelper.logInfo("onResume 获取用户信息的回调 = " + AppStatusStore.isVip());
        Window window = getWindow();
        window.setNavigationBarColor(getColor(R.color.color_000000));
        updateVipButton();
    }

    /** updateVipButton under the name the user-info observers call. */
    public final void onVipChanged() {
        updateVipButton();
    }

    public final void updateVipButton() {
        if (AppStatusStore.isVip()) {
            vipButton.setVisibility(View.GONE);
        } else {
            vipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The VIP button starts VipPayV2Activity in non-subscribe mode with request code 1000; a user
     * who is already VIP gets a toast and the button is hidden instead.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == vipButton) {
            if (AppStatusStore.isVip()) {
                Toast.makeText(this, "您已经是会员了", Toast.LENGTH_SHORT).show();
                vipButton.setVisibility(View.GONE);
                return;
            }
            VipPayV2Activity.isSubscribeMode = false;
            startActivityForResult(new Intent(this, VipPayV2Activity.class),
                    1000);
        }
    }

    /**
     * Handles a closed cover screen's result for the given activity. Nothing happens unless the
     * result is RESULT_OK, closeType is non-empty and coverSongList has entries; closeType 2 may
     * resume the cover list and rename titles, 4 stops the recorder's playback, and other values
     * do nothing.
     */
    public static void handleCloseResult(MainActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        String closeType = data.getStringExtra("closeType");
        if (TextUtils.isEmpty(closeType) || activity.coverSongList.isEmpty()) {
            return;
        }
        if (closeType.equals("2")) {
            if (data.getBooleanExtra("isPlay", false)) {
                // Finds the list index of currentMusicId, falling back to 0: ids 7, 9, 12 with
                // currentMusicId 9 give index 1, and an id not in the list plays from index 0.
                int songId = data.getIntExtra("currentMusicId", 0);
                int index = 0;
                for (int i = 0; i < activity.coverSongList.size(); i++) {
                    if (activity.coverSongList.get(i).getId() == songId) {
                        index = i;
                        break;
                    }
                }
                // postValue also works off the main thread; songLiveA observers get the
                // AI_COVER_SING id, the list and the start index.
                activity.musicPlayViewModel.songLiveA.postValue(new
                        AiBottomSongPlayEntity(PlayFromType.AI_COVER_SING.id,
                        true, null, activity.coverSongList, index));
            }
            // Android 13 and later use the typed getSerializableExtra; older versions use the
            // untyped call and a cast.
            ArrayList songNames = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? data.getSerializableExtra("reNameList", ArrayList.class)
                    : (ArrayList) data.getSerializableExtra(
                    "reNameList");
            // Titles sync only when renamed names came back; returning here does not undo the
            // playback posted above.
            if (songNames == null || songNames.isEmpty()) {
                return;
            }
            activity.binding.musicBottomWidget.syncCoverTitles(songNames);
        } else if (closeType.equals("4")) {
            activity.audioRecorder.stopAudioPlay();
        }
    }

    /**
     * Routes an incoming intent to a main tab by its KEY_PAGE_TO_MAIN_TAB extra; an unknown value
     * only updates the stored extras. Branches that call addFragment pass their bundle straight
     * away, while selectTab alone leaves the switch to the tab listener.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageToMainTab = intent.getStringExtra("KEY_PAGE_TO_MAIN_TAB");
        historyPage = intent.getIntExtra("KEY_PAGE_TO_HISTORY", 0);
        collapseOnReturn = intent.getBooleanExtra("KEY_COLLAPSE", false);
        int songId = intent.getIntExtra("KEY_PAGE_TO_SONGID", 0);
        Log.i("devlog", "========从其他页面跳转 = " + pageToMainTab);
        PlayFromType targetPage;
        // The mine tab needs a history page above 0; its bundle carries that page and the collapse
        // flag, and addFragment runs only when the found index really holds the mine tab.
        if ("PAGE_TO_MINE".equals(pageToMainTab) && historyPage > 0) {
            Log.i("devlog", "========从其他功能页面跳转至历史记录页面 = ");
            bundle = new Bundle();
            bundle.putInt("KEY_PAGE_TO_HISTORY", historyPage);
            bundle.putBoolean("KEY_COLLAPSE", collapseOnReturn);
            targetPage = PlayFromType.MINE;
            currentTabPosition = AiMainPageTabLayout.indexOfTab(targetPage.id);

            if (((PlayFromType) AiMainPageTabLayout.tabList.get(currentTabPosition)).id ==
                    targetPage.id) {
                addFragment(currentTabPosition, bundle);
            }

            binding.tabLayout.selectTab(targetPage.id);

        } else if ("PAGE_TO_COVER".equals(pageToMainTab)) {
            // Cover and MV targets carry the song id, even 0, and switch at once through
            // addFragment before the tab bar is updated.
            bundle = new Bundle();
            bundle.putInt("KEY_PAGE_TO_SONGID", songId);

            targetPage = PlayFromType.AI_COVER_SING;
            currentTabPosition = AiMainPageTabLayout.indexOfTab(targetPage.id);
            addFragment(currentTabPosition, bundle);
            binding.tabLayout.selectTab(targetPage.id);
        } else if ("PAGE_TO_MV".equals(pageToMainTab)) {
            bundle = new Bundle();
            bundle.putInt("KEY_PAGE_TO_SONGID", songId);

            targetPage = PlayFromType.AI_MAGIC_MV;
            currentTabPosition = AiMainPageTabLayout.indexOfTab(targetPage.id);
            addFragment(currentTabPosition, bundle);
            binding.tabLayout.selectTab(targetPage.id);
        } else if (PlayFromType.AI_MUSIC_STORE.name.equals(pageToMainTab)) {
            DeviceHelper.logDebug("跳转到音乐市场页面");
            targetPage = PlayFromType.AI_MUSIC_STORE;
            currentTabPosition = AiMainPageTabLayout.indexOfTab(targetPage.id);
            binding.tabLayout.selectTab(targetPage.id);
        } else if (PlayFromType.AI_MUSIC.name.equals(pageToMainTab)) {
            // A nonzero song id is left in the bundle field for whichever addFragment call comes
            // next.
            if (songId != 0) {
                bundle = new Bundle();
                bundle.putInt("KEY_PAGE_TO_SONGID", songId);
            }
            DeviceHelper.logDebug("跳转到AI音乐的制作页面");
            targetPage = PlayFromType.AI_MUSIC;
            currentTabPosition = AiMainPageTabLayout.indexOfTab(targetPage.id);
            binding.tabLayout.selectTab(targetPage.id);
        }
        intent.getStringExtra("param");
    }

}

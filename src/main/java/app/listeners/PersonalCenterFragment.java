package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.x0_2;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.UserInfoEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.CoverTaskPoller;
import com.prilabex.baselib.mgr.MVProgressManage;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.pop.PopKFTeach;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.UserInfoViewModel;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.FragmentAiPersonalCenterBinding;
import com.prilabex.echoaiyjcq.pop.PopRalneRixNoSatisfy;
import com.prilabex.echoaiyjcq.pop.PopCopyrightStateChange;
import com.prilabex.echoaiyjcq.ui.LoginActivity;
import com.prilabex.echoaiyjcq.ui.SettingV2Activity;
import com.prilabex.echoaiyjcq.ui.sale.BeltaRaSelfSaleView;
import com.prilabex.echoaiyjcq.widgets.BeltaRaActiveVipStateWidget;
import com.prilabex.echoaiyjcq.widgets.BeltaRaSaleInfoWidget;
import com.prilabex.echoaiyjcq.widgets.BeltaRaVipCardWidget;
import com.prilabex.libaimagicmv.AiMvHistoryFragment;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;
import com.prilabex.libaimusic.mgr.BeltaRaSellManager;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;

import app.ralnerix.RalneRixHistoryFragment;
import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.listener.ViewListener;
import app.media.callbacks.ActionRunnable;
import app.media.callbacks.BooleanActionRunnable;
import app.pay2.DeviceHelper;
import app.player.events.SelfSaleResultCallback;
import app.songs.EditAction;
import app.songs.PlayFromType;
import activity.contract.StartActivityForResultContract;
import callback.PageCallback;
import callback.ReadyCallback;
import callback.RetryCallback;
import callback.StateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xyz.doikki.videoplayer.player.BaseVideoView;

import app.text.TextBuilder;
import app.utils.ClickUtils;
import app.dialog.ConfirmClickListener;

public class PersonalCenterFragment extends BaseBindFragment2<FragmentAiPersonalCenterBinding> implements RetryCallback, ReadyCallback, NestedScrollView.OnScrollChangeListener, ViewListener, BeltaRaSaleInfoWidget.OnMyVipClickListener, BeltaRaVipCardWidget.OnMySaleClickListener, PageCallback, StateCallback {
    /**
     * Default for KEY_PAGE_TO_HISTORY when a bundle lacks it, and the tab id value for which
     * initView adds no tab.
     */
    public static final int TAB_NONE = 0;
    public PopCopyrightStateChange copyrightPopup;
    public PopKFTeach teachPopup;
    /**
     * Index into tabIds and tabFragmentClasses. openJumpPage sets it to the matching index, or
     * leaves it at -1 when no tab id matches; refreshUi only re-selects the tab while it is 0.
     */
    public int selectedTab = TAB_NONE;
    public ImageView userCodeView;
    public TextView nicknameView;
    public TextView vipStatusText;
    public TextView enterEditButton;
    public TextView exitEditButton;
    public TextView teachButton;
    public TextView settingsButton;
    public View loginArea;
    public ImageView avatarImage;
    public TextView createTabText,saleTabText;
    public Group contentGroup;
    public TextView upgradeButton, copyrightButton;
    public TabLayout tabLayout;
    public NestedScrollView scrollView;
    public FunnelReporter taskManager;
    public BeltaRaVipCardWidget vipCardWidget;
    public BeltaRaActiveVipStateWidget vipStateWidget;

    public UserInfoViewModel userInfoViewModel;
    /**
     * Tab ids of the kept main functions, in mainFuncList order. It is filled in step with
     * tabFragmentClasses, so index i of each list describes the same tab.
     */
    public ArrayList tabIds;
    /**
     * History fragment class for each entry of tabIds, at the same index; openJumpPage loads the
     * class at selectedTab.
     */
    public ArrayList tabFragmentClasses;
    /**
     * True while saleInfoWidget, not vipCardWidget, is the card on show; the switch animations
     * play only when this flag actually changes.
     */
    public boolean saleMode;
    /**
     * Last value passed to setEditMode; the view-side change is made asynchronously on the UI
     * thread.
     */
    public boolean editMode;
    /**
     * Set by handleEvent while resumed and cleared on DelAllBack; showMainView re-shows
     * enterEditButton only while it is true.
     */
    public boolean editable;
    public boolean showMain = true;
    /**
     * Bound to the main looper, so work posted from onRetry runs on the UI thread whatever thread
     * calls it.
     */
    public Handler mainHandler;
    public MainTabSelectListener tabChangeListener;
    public BeltaRaSaleInfoWidget saleInfoWidget;
    public BeltaRaSelfSaleView selfSaleView;
    public PlayerStateViewModel sharedViewModel;
    public BeltaRaResultViewModel eventViewModel;
    /**
     * Read from KEY_COLLAPSE in a jump bundle; false when the bundle lacks the key.
     */
    public boolean collapsed;
    /** sharedViewModel and the page's root view under the names androidx.activity.d_2 (20) uses. */
    public PlayerStateViewModel viewModel;
    public View rootView;

    /**
     * Binds the view fields, links the two card widgets to each other, registers the sale result
     * launcher and the view-model observers, and builds the history tabs. It then sizes the
     * history holder, attaches click and scroll listeners, and picks the VIP widgets. Last, it
     * resumes or resets the stored in-progress state for each creation kind.
     */
    @Override
    public final void initView() {
        // 初始化
        this.mainHandler = new Handler(Looper.getMainLooper());
        taskManager = FunnelReporter.getInstance();
        this.loginArea = viewBinding.loginLayout;
        this.userCodeView = viewBinding.userCodeIcon;
        this.nicknameView = viewBinding.nicknameText;
        this.vipStatusText = viewBinding.vipStatusText;
        this.avatarImage = viewBinding.avatarImage;
        this.vipStateWidget = viewBinding.vipStateWidget;
        this.vipCardWidget = viewBinding.vipCardWidget;
        this.saleInfoWidget = viewBinding.saleInfoWidget;
        this.createTabText = viewBinding.createTabText;
        this.saleTabText = viewBinding.saleTabText;
        this.tabLayout = viewBinding.tabLayout;
        this.upgradeButton = viewBinding.upgradeText;
        this.copyrightButton = viewBinding.copyrightText;
        this.contentGroup = viewBinding.contentGroup;
        this.teachButton = viewBinding.teachText;
        this.settingsButton = viewBinding.settingsText;
        this.enterEditButton = viewBinding.enterEditText;
        this.exitEditButton = viewBinding.exitEditText;
        this.scrollView = viewBinding.scrollView;
        this.selfSaleView = viewBinding.selfSaleView;

        // The two card widgets hold references to each other, so either one can reach its partner
        // for the flip between the VIP side and the sale side.
        vipCardWidget.saleInfoWidget = saleInfoWidget;
        saleInfoWidget.vipCardWidget = vipCardWidget;

        // AndroidX only accepts registerForActivityResult before a fragment is started, so the
        // launcher is registered during view setup and handed to selfSaleView rather than created
        // on a click.
        ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new StartActivityForResultContract(), new SelfSaleResultCallback(7,this));
        selfSaleView.intentLauncher = intentLauncher;

        // The provider is scoped to the host activity, so these view models are shared with any
        // other fragment of the same activity that asks for them.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory());
        userInfoViewModel = viewModelProvider.get(UserInfoViewModel.class);
        sharedViewModel = viewModelProvider.get(PlayerStateViewModel.class);
        viewModel = sharedViewModel;
        rootView = viewBinding.getRoot();
        eventViewModel = viewModelProvider.get(BeltaRaResultViewModel.class);
        // This observer is bound to the fragment's lifecycle, while the observers below are bound
        // to the activity and keep receiving values while the activity is active, even when this
        // fragment is hidden.
        eventViewModel.coverEvent.observe(this, new RefreshTabObserver(this));
        ObserverHub.getInstance().register(BaseBindFragment2.class, eventViewModel);
        sharedViewModel.stateE.observe(fragmentActivity, new DelayedPostObserver(this));
        sharedViewModel.stateF.observe(fragmentActivity, new ProgressBarObserver(this));
        userInfoViewModel.userInfo.observe(fragmentActivity, new UserInfoObserver(this));

        eventViewModel.songName.observe(fragmentActivity, new MusicTaskObserver(this));
        eventViewModel.coverUrl.observe(fragmentActivity, new HistoryTabObserver(this));
        eventViewModel.mvUrl.observe(fragmentActivity, new MVTaskObserver(this));
        eventViewModel.typeName.observe(fragmentActivity, new PersonalCenterTabObserver(this));

        tabIds = new ArrayList();
        tabFragmentClasses = new ArrayList();
        List<PlayFromType> mainFuncList = PlayFromType.mainFuncList;
        // Only the AI music, cover-sing and magic-MV functions become tabs; any other entry of
        // mainFuncList is skipped and shifts no index.
        for (int index = 0; index < mainFuncList.size(); index++) {
            int id = mainFuncList.get(index).id;
            if (id == PlayFromType.AI_MUSIC.id) {
                tabFragmentClasses.add(BeltaRaHistoryFragment.class);
                tabIds.add(Integer.valueOf(id));
            } else if (id == PlayFromType.AI_COVER_SING.id) {
                tabFragmentClasses.add(RalneRixHistoryFragment.class);
                tabIds.add(Integer.valueOf(id));
            } else if (id == PlayFromType.AI_MAGIC_MV.id) {
                tabFragmentClasses.add(AiMvHistoryFragment.class);
                tabIds.add(Integer.valueOf(id));
            }
        }

        LayoutInflater from = LayoutInflater.from(fragmentActivity);
        for (int index = 0; index < tabIds.size(); index++) {
            Integer id = (Integer) tabIds.get(index);
            // A zero id gets no tab view.
            if (id.intValue() != TAB_NONE) {
                String title = PlayFromType.getFuncNameFromTabId(id);

                View tabView = from.inflate(R.layout.item_tab_ainew, tabLayout, false);

                TextView titleTextView = tabView.findViewById(R.id.tab_title);
                View dotView = tabView.findViewById(R.id.dot_view);
                TextView numberView = tabView.findViewById(R.id.number_view);
                // The badge status is keyed by the tab's title. A status that parses above zero
                // shows as a number (for example "3" shows 3). Any other non-empty status shows
                // only the dot, and an empty status shows neither.
                String aiStatus = AppStateManager.getAiStatus(title);
                if(!TextUtils.isEmpty(aiStatus)){
                    int intSafe = CommonUtils.parseIntSafe(aiStatus);
                    if(intSafe>0){
                        numberView.setVisibility(View.VISIBLE);
                        dotView.setVisibility(View.INVISIBLE);
                        numberView.setText(aiStatus);
                    }else{
                        dotView.setVisibility(View.VISIBLE);
                        numberView.setVisibility(View.INVISIBLE);
                    }
                }else{
                    dotView.setVisibility(View.INVISIBLE);
                    numberView.setVisibility(View.INVISIBLE);
                }
                titleTextView.setText(title);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(tabView);
                // Passes true only for the first tab added, so position 0 becomes selected. The
                // selection listener is attached only after the loop, so it is not told of this
                // first selection; refreshUi makes up for that.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }
        }
        this.tabChangeListener = new MainTabSelectListener(this);
        tabLayout.addOnTabSelectedListener(tabChangeListener);

        // 历史列表容器的高度 = 屏幕高度 - tab容器高度 - 20
        viewBinding.rootLayout.measure(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // Only tabContainer's measured height is used in the sum; rootHeight is only logged.
        viewBinding.tabContainer.measure(Integer.MIN_VALUE, 0);
        int rootHeight = viewBinding.rootLayout.getMeasuredHeight();
        int tabHeight = viewBinding.tabContainer.getMeasuredHeight();
        DeviceHelper.logInfo("计算holder高度 整个容器的高度 = " + rootHeight);
        DeviceHelper.logInfo("计算holder高度 tab容器的高度 = " + tabHeight);
        // heightPixels is the full display height in pixels, and the 20 is subtracted in pixels.
        // Example: 2400 px tall with a 120 px tab container gives 2400 - 120 - 20 = 2260 px.
        int holderHeight = getResources().getDisplayMetrics().heightPixels - tabHeight;
        viewBinding.historyHolder.getLayoutParams().height = holderHeight - 20;

        vipCardWidget.setOnMySaleClickListener(this);
        saleInfoWidget.setOnMyVipClickListener(this);
        nicknameView.setOnClickListener(this);
        teachButton.setOnClickListener(this);
        createTabText.setOnClickListener(this);
        saleTabText.setOnClickListener(this);
        copyrightButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        enterEditButton.setOnClickListener(this);
        exitEditButton.setOnClickListener(this);
        viewBinding.userCodeIcon.setOnClickListener(this);
        viewBinding.feedbackText.setOnClickListener(this);
        Boolean superMan = AppStateManager.superMan;
        scrollView.setOnScrollChangeListener(this);
        vipStateWidget.setVisibility(View.VISIBLE);
        // VIP users see vipCardWidget and get funnel step 2029, plus step 2033 when the stored vip
        // type is not 5. Everyone else sees only vipStateWidget.
        if (AppStateManager.isHadIsVip()) {
            taskManager.report(1, FunnelReporter.funnelId2029);
            SharedPreferences pj_sp = SpConfig.getPrefs();
            int vipType = pj_sp.getInt("SP_KEY_USER_VIP_TYPE", 0);
            boolean planYear = vipType ==5;
            if (!planYear) {
                taskManager.report(1, FunnelReporter.funnelId2033);
            }
            vipStateWidget.setVisibility(View.GONE);
            vipCardWidget.setVisibility(View.VISIBLE);
            saleInfoWidget.setVisibility(View.GONE);
        } else {
            vipStateWidget.setVisibility(View.VISIBLE);
            vipCardWidget.setVisibility(View.GONE);
            saleInfoWidget.setVisibility(View.GONE);
        }
        // Status 1 with a task id restarts polling for that task with a listener bound to this
        // page. Status 1 without an id is reset to the default and saved.
        HistoryTabStatusEntity statusEntity = AppStateManager.loadHistoryTabStatus();
        if (statusEntity.beltaRaStatus == 1) {
            if (!TextUtils.isEmpty(statusEntity.beltaRaMakingTaskId)) {
                // Each branch reloads the stored status before saving. That way a reset saved by
                // an earlier branch is not overwritten by the copy in statusEntity, which was
                // loaded before any reset.
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                MusicProgressManage.queryCallback = new MusicProgressListener(this);
                MusicProgressManage.queryTaskProgress(info.beltaRaMakingTaskId);
            } else {
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                info.saveBeltaRaDefaultStatus();
                AppStateManager.saveHistoryTabStatus(info);
            }
        }
        // Same resume-or-reset rule for the cover-sing task, whose id is also a string.
        if (statusEntity.ralneRixStatus == 1) {
            if (!TextUtils.isEmpty(statusEntity.ralneRixMakingTaskId)) {
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                CoverTaskPoller.listener = new PersonalCenterListener(this);
                CoverTaskPoller.queryTaskProgress(info.ralneRixMakingTaskId);
            } else {
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                info.saveRalneRixDefaultStatus();
                AppStateManager.saveHistoryTabStatus(info);
            }
        }
        // The MV task id is numeric, so only a value above zero counts as a task in progress.
        if (statusEntity.aiMVStatus == 1) {
            if (statusEntity.aiMVMakingID > 0) {
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                MVProgressManage.listener = new ProgressListener(this);
                MVProgressManage.queryTaskProgress(info.aiMVMakingID);
            } else {
                HistoryTabStatusEntity info = AppStateManager.loadHistoryTabStatus();
                info.saveAiMVDefaultStatus();
                AppStateManager.saveHistoryTabStatus(info);
            }
        }
    }

    /**
     * Handles edit and tab events for the page. RefreshTab redraws every tab badge, whether or not
     * the page is resumed. The other events act only while the page is resumed; the mode changes
     * they make go through setEditMode, and DelAllBack and DelItemsBack also forward CancelEdit to
     * the visible history child.
     */
    public static void handleEvent(PersonalCenterFragment fragment, EditAction event) {
        if (event == EditAction.RefreshTab) {
            DeviceHelper.logDebug("wdc 刷新tab状态");
            int tabCount = fragment.tabLayout.getTabCount();
            int currentIndex = fragment.tabLayout.getSelectedTabPosition();
            for (int index = 0; index < tabCount; index++) {
                TabLayout.Tab tab = fragment.tabLayout.getTabAt(index);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        View dotView = tabView.findViewById(R.id.dot_view);
                        TextView titleTextView = tabView.findViewById(R.id.tab_title);
                        TextView numberView = tabView.findViewById(R.id.number_view);
                        String aiStatus = AppStateManager.getAiStatus(titleTextView.getText().toString());
                        // On the selected tab, a finished status (non-empty and not "制作中") is
                        // cleared both from the badge and from storage, so it disappears once that
                        // tab is viewed. "制作中" keeps the dot instead.
                        if(currentIndex==index){
                            if(!TextUtils.isEmpty(aiStatus)){
                                if(!aiStatus.equals("制作中")){
                                    numberView.setVisibility(View.INVISIBLE);
                                    dotView.setVisibility(View.INVISIBLE);
                                    AppStateManager.resetDefaultAiStatus(titleTextView.getText().toString());
                                }else{
                                    dotView.setVisibility(View.VISIBLE);
                                    numberView.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                dotView.setVisibility(View.INVISIBLE);
                                numberView.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            // Unselected tabs use the same badge rule as initView: a count above
                            // zero shows the number, and any other non-empty status shows the dot.
                            if(!TextUtils.isEmpty(aiStatus)){
                                int intSafe = CommonUtils.parseIntSafe(aiStatus);
                                if(intSafe>0){
                                    dotView.setVisibility(View.INVISIBLE);
                                    numberView.setVisibility(View.VISIBLE);
                                    numberView.setText(aiStatus);
                                }else{
                                    numberView.setVisibility(View.INVISIBLE);
                                    dotView.setVisibility(View.VISIBLE);
                                }
                            }else{
                                dotView.setVisibility(View.INVISIBLE);
                                numberView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        }
        // Every event reaching a resumed page marks it editable. DelAllBack then clears the flag
        // and hides the enter button, so showMainView will not bring the button back.
        if (fragment.isResumed()) {
            //界面是否可编辑
            fragment.editable = true;
            DeviceHelper.logError("当前的Fragment=" + fragment.getVisibleChildFragment()+"；事件名称="+event);
            if (event == EditAction.DelBtnEnable) {
                // The delete button's enabled state goes out through the shared stateB value
                // rather than through a view held by this fragment.
                fragment.sharedViewModel.stateB.setValue(true);
            }
            if (event == EditAction.DelBtnNotEnable) {
                fragment.sharedViewModel.stateB.setValue(false);
            }
            if (event == EditAction.DelAllBack) {
                fragment.editable = false;
                fragment.setEditMode(false);
                fragment.enterEditButton.setVisibility(View.GONE);
                fragment.dispatchEvent(EditAction.CancelEdit);
            }
            // Unlike DelAllBack, this leaves editable and the enter button as they are.
            if (event == EditAction.DelItemsBack) {
                fragment.setEditMode(false);
                fragment.dispatchEvent(EditAction.CancelEdit);
            }
            if (event == EditAction.ShowEditBtn) {
                fragment.setEditMode(false);
            }
        }
    }

    /**
     * While selectedTab is 0, the first tab's selection is replayed through the listener by hand,
     * because that tab was selected before the listener was attached and never caused a load.
     */
    @Override
    public final void refreshUi() {
        if (selectedTab == 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
            tabChangeListener.onTabSelected(tab);
        }
        // Posted to the tab layout's queue, so it runs after the work already waiting there, such
        // as a pending layout pass.
        tabLayout.post(new MainPageTabTask(this,0));
    }
    @Override
    public final void onRetry() {
        mainHandler.post(new androidx.activity.j_2(10,this));
        // The flag is read into a local that is not used afterwards.
        Boolean superMan = AppStateManager.superMan;
    }

    /**
     * Applies a self-sale result. Code 1 fills the sale list and the counts on saleInfoWidget; any
     * other code shows the empty view and errorMsg as a toast.
     */
    public final void updateSaleInfo(int stateCode,BeltaRaSaleEntity beltaRaSaleInfo,String errorMsg){
        if(stateCode==1){
            List<BeltaRaSaleEntity.SaleEntity> musicList = beltaRaSaleInfo.musicList;
            // With a null list only the empty view is shown, but the sold, listed and revenue
            // counts below are still written.
            if(musicList==null){
                selfSaleView.binding.emptyView.setVisibility(View.VISIBLE);
                selfSaleView.recyclerView.setVisibility(View.GONE);
            }else{
                selfSaleView.saleList=musicList;
                selfSaleView.adapter.setItems(musicList);
                selfSaleView.showListView();
                TabLayout tabLayout=selfSaleView.tabLayout;
                // Selects the first tab of the sale view each time fresh data arrives.
                tabLayout.selectTab(tabLayout.getTabAt(0), true);
            }

            BeltaRaSaleInfoWidget infoWidget=saleInfoWidget;
            infoWidget.titleText.setText(beltaRaSaleInfo.soldCount+"首");
            infoWidget.originalPriceText.setText(beltaRaSaleInfo.sellCount+"首");
            // The cast drops the fraction of revenue, so 12.9 shows as ￥12.
            infoWidget.salePriceText.setText(TextBuilder.of("￥").append((int)beltaRaSaleInfo.revenue).toString());
        }else{
            // The failure path shows the empty view without touching the counts, so the widget
            // keeps the last values it showed.
            selfSaleView.binding.emptyView.setVisibility(View.VISIBLE);
            selfSaleView.recyclerView.setVisibility(View.GONE);

            Toast.makeText(fragmentActivity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * User state -1 and state 1 each get a toast. Only the remaining states open the confirmation
     * popup, and the popup hands its confirm to ConfirmClickListener. updateVipState stores -1,
     * which leads to the first toast here.
     */
    @Override
    public final void getItemSpacing() {
        int userState =SpConfig.getUserState();
        if (userState == -1) {
            Toast.makeText(fragmentActivity, "您还没有登录呢", Toast.LENGTH_SHORT).show();
        } else if (userState == 1) {
            Toast.makeText(fragmentActivity, "您的账号已经注销", Toast.LENGTH_SHORT).show();
        } else {
            PopReminder popReminder = new PopReminder(fragmentActivity);
            popReminder.showSingleButton("注销账户\n\n您确定要清空所有数据并注销账户吗", new ConfirmClickListener(2,this,popReminder));
            popReminder.showPopupWindow();
        }
    }

    @Override
    public final void onClick(View v) {
        // Repeated taps that ClickUtils counts as fast are dropped before any branch runs.
        if (ClickUtils.isFastClick(v)) return;
        if (v == loginArea || v == nicknameView) {
            // When the channel check passes, the login page is not opened at all.
            if (AppStateManager.isChannelNotZero())
                return;
            Intent loginIntent = new Intent(fragmentActivity, LoginActivity.class);
            fragmentActivity.startActivity(loginIntent);
        } else if (v == viewBinding.userCodeIcon) {
            String userCode = AppStateManager.getUserCode("PersonalCenterActivity");
            ClipboardManager clipboardManager = (ClipboardManager) fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the user code as plain text; "translate" is only the clip's label.
            ClipData clipData = ClipData.newPlainText("translate", userCode);
            clipboardManager.setPrimaryClip(clipData);
            DeviceHelper.logDebug("wdc usercode="+userCode);

        } else if (v == teachButton) {
            // A new popup is built on each tap; onPause and onResume pause and resume its video
            // while it is showing.
            teachPopup = new PopKFTeach(fragmentActivity, new TeachDismissListener());
            teachPopup.showPopupWindow();
        } else if (v == settingsButton) {
            // Starts settings from the activity AppBootstrap reports as current, not necessarily
            // from this fragment's host.
            Intent settingIntent = new Intent(AppBootstrap.getCurrentActivity(), SettingV2Activity.class);
            AppBootstrap.getCurrentActivity().startActivity(settingIntent);
        } else if (v == enterEditButton) {
            setEditMode(true);
        } else if (v == createTabText) {
            showMainView();
        } else if (v == saleTabText) {
            showSaleView();
        } else if (v == exitEditButton) {
            setEditMode(false);
        } else if (v == viewBinding.feedbackText) {//不满意去反馈 弹窗
            new PopRalneRixNoSatisfy(fragmentActivity).showPopupWindow();
        } else if (v == copyrightButton) {
            if (copyrightPopup == null)
                copyrightPopup = new PopCopyrightStateChange(fragmentActivity);
            copyrightPopup.stateChangeListener = new CopyrightStateListener(this);
            copyrightPopup.setOnDismissListener(new PersonalCenterPopupDismissListener(this));
            copyrightPopup.showPopupWindow(copyrightButton);

            FragmentAiPersonalCenterBinding binding = this.viewBinding;
            ImageView imageView = binding.copyrightArrow;
            imageView.setRotation(180);
        }
    }

    /**
     * Switches the content area to the self-sale list. Edit mode is left first, since the sale
     * list has no edit controls.
     */
    public final void showSaleView() {
        if(!showMain){
            return;//已经是售卖view的时候不需要再切换
        }
        setEditMode(false);
        contentGroup.setVisibility(View.GONE);
        viewBinding.historyHeader.setVisibility(View.GONE);
        enterEditButton.setVisibility(View.GONE);
        selfSaleView.setVisibility(View.VISIBLE);
        viewBinding.fragmentContainer.setVisibility(View.GONE);
        saleTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        saleTabText.setTextColor(fragmentActivity.getColor(R.color.color_15181E));
        createTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        createTabText.setTextColor(fragmentActivity.getColor(R.color.color_999999));
        showMain=false;
        viewBinding.mainCopyrightTip.setVisibility(View.GONE);
        if(AppStateManager.isHadCopyrightFunc()){
            viewBinding.saleCopyrightTip.setVisibility(View.VISIBLE);
        }else{
            viewBinding.saleCopyrightTip.setVisibility(View.GONE);
        }
        // The card flip animation runs only when the card is not already on its sale side.
        if(!saleMode){
            saleMode = true;
            vipCardWidget.playToSaleAnimation();
        }
    }

    public final void showMainView() {
        if(showMain){
            return;//已经是主页view的时候不需要在切换
        }
        contentGroup.setVisibility(View.VISIBLE);
        viewBinding.historyHeader.setVisibility(View.VISIBLE);
        if(editable){
            enterEditButton.setVisibility(View.VISIBLE);
        }
        selfSaleView.setVisibility(View.GONE);
        viewBinding.fragmentContainer.setVisibility(View.VISIBLE);
        saleTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        saleTabText.setTextColor(fragmentActivity.getColor(R.color.color_999999));
        createTabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        createTabText.setTextColor(fragmentActivity.getColor(R.color.color_15181E));
        showMain=true;
        viewBinding.saleCopyrightTip.setVisibility(View.GONE);
        if(AppStateManager.isHadCopyrightFunc()){
            viewBinding.mainCopyrightTip.setVisibility(View.VISIBLE);
        }else{
            viewBinding.mainCopyrightTip.setVisibility(View.GONE);
        }
        // Plays the flip back to the VIP side only if the sale side was shown. Callers that clear
        // saleMode first therefore skip this animation.
        if(saleMode){
            saleMode = false;
            saleInfoWidget.playSwitchAnimation();
        }
    }


    /**
     * editMode changes at once. The view change is handed to runOnUiThread, which runs it
     * immediately on the UI thread or posts it from any other thread.
     */
    public final void setEditMode(boolean z) {
        //设置编辑模式标记
        editMode = z;
        //在界面上设置编辑状态
        fragmentActivity.runOnUiThread(new BooleanActionRunnable(z,2,this));
    }

    /**
     * Forwards an edit event only when the visible child is one of the three history fragments.
     * Any other child, or none, gets nothing.
     */
    public final void dispatchEvent(EditAction event) {
        BaseBindFragment2<?> fragment = getVisibleChildFragment();
        DeviceHelper.logInfo("顶部的 topFragment = "+fragment);
        if (fragment instanceof BeltaRaHistoryFragment) {
            eventViewModel.postMv(event);
        }else if (fragment instanceof AiMvHistoryFragment) {
            eventViewModel.postMv(event);
        }else if (fragment instanceof RalneRixHistoryFragment) {
            eventViewModel.postMv(event);
        }
    }

    /**
     * Resets the header to the logged-out look: the default or VIP icon, an empty status text, a
     * hidden tag row and the not-logged-in nickname. It then stores user state -1.
     */
    public final void updateVipState() {
        Context context;
        String str;

        boolean isVip = AppStateManager.isHadIsVip();
        SharedPreferences pj_sp = SpConfig.getPrefs();
        int vipType = pj_sp.getInt("SP_KEY_USER_VIP_TYPE", 0);
        boolean planYear = vipType ==5;
        // A VIP with vip type 5 hides the status text entirely. Other VIPs keep its space through
        // INVISIBLE, and non-VIPs hide it.
        if (isVip) {
            if (isVip && planYear) {
                vipStatusText.setVisibility(View.GONE);
            } else {
                vipStatusText.setVisibility(View.INVISIBLE);
			}
        } else{
            vipStatusText.setVisibility(View.GONE);
        }
        if (isVip) {
            AppUtils.loadImageOriginal(fragmentActivity,userCodeView,R.mipmap.vip_icon_s);
        } else {
            AppUtils.loadImageSimple(fragmentActivity,userCodeView,R.mipmap.icon_person_default_nickname_white);
        }
        vipStatusText.setText("");
        viewBinding.userTagLayout.setVisibility(View.GONE);
        //整个区域是可点击的
        loginArea.setEnabled(true);
        context = AppBootstrap.getCurrentActivity();
        str = context.getString(R.string.str_not_login);
        nicknameView.setText(str);
        // The whole login area now opens the login page through onClick.
        loginArea.setOnClickListener(this);
        SpConfig.setUserState(-1);
    }

    public static void refreshUserState(PersonalCenterFragment fragment, final UserInfoEntity infoEntity) {
        boolean showSale = true;
        fragment.vipStateWidget.setVisibility(View.GONE);
        if(AppStateManager.isHadCopyrightFunc()){
            fragment.saleTabText.setVisibility(View.VISIBLE);
        }else{
            fragment.saleTabText.setVisibility(View.GONE);
            // saleMode is cleared before showMainView so that method skips its own flip animation;
            // the rotation check below decides instead.
            fragment.saleMode = false;
            fragment.showMainView();//显示main界面
            float rotationX = fragment.vipCardWidget.getRotationX();
            DeviceHelper.logInfo("当前vip卡片的旋转角 = "+rotationX);
            // A rotation above zero means the card still shows its flipped side. It is flipped
            // back with saleInfoWidget's animation, and vipCardWidget is not made visible below.
            if(rotationX>0){
                fragment.saleInfoWidget.playSwitchAnimation();
                showSale = false;
            }
        }
        if(AppStateManager.isHadCopyrightFunc()&&fragment.showMain){
            fragment.viewBinding.mainCopyrightTip.setVisibility(View.VISIBLE);
        }else{
            fragment.viewBinding.mainCopyrightTip.setVisibility(View.GONE);
        }
        boolean finalShowSale = showSale;
        if(fragment.saleMode) {
            fragment.vipCardWidget.setVisibility(View.GONE);
            fragment.saleInfoWidget.setVisibility(View.VISIBLE);
        }else{
            if(finalShowSale){
                fragment.vipCardWidget.setVisibility(View.VISIBLE);
            }
            fragment.saleInfoWidget.setVisibility(View.GONE);
        }
        // Posted to vipCardWidget, so the work runs from the view's queue after this method
        // returns.
        fragment.vipCardWidget.post(new ActionRunnable(5,fragment,infoEntity));
    }

    /**
     * Hiding clears the arguments so an old jump bundle is not reused; showing refreshes the tab
     * state and the shelf list, and opens the history a jump's arguments name. stateG receives the
     * hidden flag in both cases.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DeviceHelper.logInfo("wdc 个人中心 Fragment onHiddenChanged 是否显示= "+ (!hidden));
        if(hidden){
            setArguments(null);
        }else{
            DeviceHelper.logInfo("devmeng1 个人中心11111 Fragment onResume bundle = " + getArguments());
            AppStateManager.refreshTabs();
            BeltaRaSellManager.fetchMyShelves(this);
            // A jump to the page while it stayed resumed (hidden under another tab, or on screen and
            // hidden by the jump) reaches no onResume: its arguments are read here.
            if (isResumed()) {
                openJumpPage(getArguments());
            }
        }
        // Listeners of stateG learn of both hiding and showing.
        sharedViewModel.stateG.setValue(hidden);
    }

    /**
     * canScrollVertically(1) is false once the content can scroll no further down, so stateD
     * becomes true at the bottom of the page and false anywhere above it.
     */
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScroll = v.canScrollVertically(1);
        sharedViewModel.stateD.setValue(!canScroll);
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceHelper.logInfo("个人中心页面 onPause");
        // Arguments are cleared on pause and on hide, so a history-jump bundle read in onResume
        // or on a show acts only once.
        setArguments(null);
        // The teach popup's video is paused only while the popup is showing and has a video view.
        if (teachPopup != null && teachPopup.isShowing()) {
            if (teachPopup.videoView != null)
                teachPopup.videoView.pause();
        }
    }

    /**
     * Marks this page as current, requests user info, and picks the cards from the VIP state and
     * saleMode. It opens a pending jump only when the network is available, then notifies the
     * visible history child and refreshes the shelf list.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppStateManager.currentFragment = this;
        userInfoViewModel.getUserInfo(true,false);
        boolean haveLogin = AppStateManager.isHadIsVip();
        Bundle bundle = getArguments();
        // For VIP users, saleMode decides which card is shown, so returning to the page keeps the
        // side last chosen.
        if(haveLogin){
            vipStateWidget.setVisibility(View.GONE);
            if(saleMode){
                saleInfoWidget.setVisibility(View.VISIBLE);
                vipCardWidget.setVisibility(View.GONE);
            }else{
                saleInfoWidget.setVisibility(View.GONE);
                vipCardWidget.setVisibility(View.VISIBLE);
            }
        }else{
            vipStateWidget.setVisibility(View.VISIBLE);
            vipCardWidget.setVisibility(View.GONE);
            saleInfoWidget.setVisibility(View.GONE);
        }
        // Without a network, the jump bundle is not opened here, and onPause clears it afterwards,
        // so that jump is dropped.
        if (!CommonUtils.isNetworkAvailable(fragmentActivity)) {
            Toast.makeText(fragmentActivity, "无法连接到网络", Toast.LENGTH_SHORT).show();
        } else {
            openJumpPage(bundle);
        }
        dispatchEvent(EditAction.onResume);
        BeltaRaSellManager.fetchMyShelves(this);
        // This fragment is set as the sell manager's callback each time the page resumes.
        BeltaRaSellManager.callback = this;
        if (teachPopup != null && teachPopup.isShowing()) {
            BaseVideoView videoView = teachPopup.videoView;
            // The video is resumed only when the player reports state 4.
            if (videoView != null && videoView.getCurrentPlayState() == 4) {
                videoView.resume();
            }
        }
    }

    /**
     * Opens the history tab that a jump's arguments name, loaded anew; no arguments (no jump) open
     * nothing.
     */
    public final void openJumpPage(Bundle bundle) {
        if (bundle != null) {
            showMainView();
            // The named tab id is looked up in tabIds. For example, if AI_COVER_SING is the second
            // kept function, its id maps to index 1, and the class at that index in
            // tabFragmentClasses is the one loaded.
            int itemId = bundle.getInt("KEY_PAGE_TO_HISTORY", TAB_NONE);
            collapsed = bundle.getBoolean("KEY_COLLAPSE", false);
            int index = -1;
            for (int i = 0; i < tabIds.size(); i++) {
                Integer tabId = (Integer) tabIds.get(i);
                if (tabId != null && itemId == tabId) {
                    index = i;
                    break;
                }
            }
            selectedTab = index;
            DeviceHelper.logInfo("选中的索引 - " + selectedTab);
            // When the matching tab is already selected, no selection event will fire, so its
            // history fragment is loaded again directly into fragmentContainer.
            if (tabLayout.getSelectedTabPosition() == selectedTab) {
                Fragment fragmentInstance = getVisibleChildFragment();
                if (fragmentInstance != null) {
                    DeviceHelper.logInfo("当前显示的 Fragment = " + fragmentInstance.getClass().getSimpleName());
                    DeviceHelper.logInfo("当前显示的 Fragment isResumed = " + fragmentInstance.isResumed());
                }
                Class fragmentClass = ((Class) tabFragmentClasses.get(selectedTab));
                FragmentAiPersonalCenterBinding binding = viewBinding;
                loadFragment(getChildFragmentManager(),fragmentClass, binding.fragmentContainer.getId());
            } else {
                tabLayout.post(new x0_2(19,this));
            }
            ExecutorService executors= Executors.newCachedThreadPool();
            executors.submit(new androidx.core.widget.a_2(17,this));
        }
    }

    @Override
    public final void releaseResources() {

    }

    /**
     * Handles the teach popup's contact request by opening customer service through AppNavigator.
     * It keeps no reference to the fragment.
     */
    public static final class TeachDismissListener implements PopKFTeach.ContactServiceListener {
        @Override
        public final void onContactService() {
            AppNavigator.getInstance().openCustomerService();
        }
    }
}

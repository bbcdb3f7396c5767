/*
 * Runs an AI song-creation screen in two input modes: idea text, or a set of song parameters.
 * initView ties activity-scoped view models to observer classes, and those observers receive
 * generation results, mode changes, parameters and song details. onClick checks gates and input,
 * shows loading, then sends the text for a content audit. The audit callback classes get this
 * fragment, plus the custom flag where the flow needs it, so they can continue the flow. onResume
 * reloads the description tag lists, the points cost and an optional song passed in the arguments.
 * Parameters are taken from the shared AiMajorParamsViewModel first, with ideaControl as the
 * fallback.
 */
package beltara.ui2;

import android.os.Bundle;
import com.prilabex.baselib.net.BackendUrl;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.AiBaiduChatMessage;
import com.prilabex.baselib.entities.IncantationBean;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AiModelUtil;
import com.prilabex.baselib.utils.LongTextAuditResponseCallback;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.baselib.viewmodel.BeltaRaViewModel;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.AiBornTextView;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaBinding;
import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.vm.GetHsMusicDescListCallback;
import com.prilabex.libaimusic.vm.HsSongDescCallback;
import com.prilabex.libaimusic.vm.MusicDescListCallback;
import com.prilabex.libaimusic.vm.BeltaRaTaskViewModel;
import com.prilabex.libaimusic.vm.SongBeanCallback;
import com.prilabex.libaimusic.widgets.BeltaRaIdeaMajorControl;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;

import app.base.BaseBindFragment2;
import app.base.SignedRequestViewModel;
import app.core.AppBootstrap;
import app.music.popup.ObserverDispatcher;
import app.pay2.DeviceHelper;
import app.songs.ChatRoles;
import app.songs.FeatureKey;
import app.songs.PlayFromType;
import beltara.AiIntegerViewModel;
import beltara.AiMajorParamsViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

public class BeltaRaFragment extends BaseBindFragment2<FragmentBeltaRaBinding> {

    /**
     * Last bottom margin applied by setBottomMargin, in pixels, kept so the same value is not
     * applied twice. It starts at 0, so a first call with 0 changes nothing.
     */
    public int bottomSpace;

    public BeltaRaIdeaMajorControl ideaControl;

    public AiBornTextView pointsText;

    public AiIntegerViewModel descViewModel;
    public BeltaRaTaskViewModel taskViewModel;
    public PlayerStateViewModel sharedViewModel;
    public AiMajorParamsViewModel paramViewModel;

    /**
     * -1 means unset, and isCustomMode then falls back to ideaControl.getSongMode(). Any other
     * value overrides the control's mode.
     */
    public int songMode = -1;

    /**
     * Rebuilt on each parameter-mode click, and holds the joined text that goes to audit.
     */
    public StringBuilder songBuilder;
    /**
     * Idea-mode input captured during validation in onClick, then reused to fill the audit prompt.
     */
    public String ideaText;

    public FunnelReporter eventTracker;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Current parameter entity, assigned by onClick and by the observer that resetParamReceiver
     * installs.
     */
    public AiMajorParamsEntity majorParams;

    @Override
    public final void refreshUi() {

    }

    @Override
    public final void releaseResources() {

    }

    /**
     * All wiring runs only while the fragment is attached, because requireActivity throws
     * otherwise. Most observers use the activity as lifecycle owner, so they stay active until the
     * activity is destroyed, not just while this fragment is alive.
     */
    @Override
    public final void initView() {
        eventTracker = FunnelReporter.getInstance();
        ideaControl = viewBinding.ideaInputControl;

        pointsText = viewBinding.tvBornSong;
        pointsText.setOnClickListener(this);

        if (isAdded()) {
            ViewModelProvider mainProvider = new ViewModelProvider(requireActivity(), new ReflectViewModelFactory());
            ObserverHub hub = ObserverHub.getInstance();

            // May be null if nothing was registered under this key, and it is handed to
            // AiDetailObserver as is.
            BeltaRaViewModel musicViewModel = (BeltaRaViewModel) hub.findObserver(BeltaRaFragment.class, BeltaRaViewModel.class);

            //播放切换监听
            sharedViewModel = mainProvider.get(PlayerStateViewModel.class);
            // Unlike the other observers here, this one is bound to the fragment's own lifecycle.
            sharedViewModel.stateH.observe(this, new ObserverDispatcher(this, 5));

            DeviceHelper.logInfo("Fragment 已添加 isAdded = 注册ViewModel");

            descViewModel = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory()).get(AiIntegerViewModel.class);
            // Changes to counter reach SongModeObserver, which is given this fragment.
            descViewModel.counter.observe(fragmentActivity, new SongModeObserver(this));

            //创作任务
            taskViewModel = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory()).get(BeltaRaTaskViewModel.class);
            // One observer instance serves both the idea and the parameter task results, so both
            // generation paths end in the same handler.
            GenerateResultObserver resultObserver = new GenerateResultObserver(this);
            taskViewModel.ideaTaskResult.observe(fragmentActivity, resultObserver);
            taskViewModel.majorTaskResult.observe(fragmentActivity, resultObserver);
            //歌曲详情监听
            taskViewModel.songDetailResult.observe(fragmentActivity, new AiDetailObserver(this, musicViewModel));

            // The cast requires the current activity to be a BaseBindVmActivity, or a
            // ClassCastException is thrown.
            BaseBindVmActivity commonActivity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
            paramViewModel = new ViewModelProvider(commonActivity, new ReflectViewModelFactory()).get(AiMajorParamsViewModel.class);
            paramViewModel.majorParams.observe(commonActivity, new MajorParamsObserver(this));

            // Registering under this fragment's class is what lets resetParamReceiver find
            // paramViewModel later; a failed lookup there re-creates it.
            hub.register(BeltaRaFragment.class, descViewModel);
            hub.register(BeltaRaFragment.class, paramViewModel);
        }
    }

    /**
     * Only taps on pointsText are handled. The gates run in order: network check, funnel reports,
     * usage limit, then market jump, and any of them can stop the click. Because the funnel events
     * go out before the usage-limit and market checks, a tap is counted even when it is then
     * blocked.
     */
    @Override
    public final void onClick(View v) {
        if (v == pointsText) {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }
            //点击「生成」上报
            eventTracker.reportFunnelEvent(2, FunnelReporter.funnelId1981);
            if (AppStateManager.isHadIsVip()){
                //会员点击「生成」上报
                eventTracker.reportFunnelEvent(2, FunnelReporter.funnelId1982);
            }

            if (FuncUsageLimitUtils.checkFuncUseLimit(PlayFromType.AI_MUSIC.id))
                return;

            if (AppStateManager.jumpToMarket()) {
                return;
            }

            // Validation pass: each failure shows a toast and returns before showLoading, so no
            // request is started.
            boolean isIdeaMode = ideaControl.getIsIdeaMode();
            boolean isCustomMode = isCustomMode();

            if (isIdeaMode) {
                ideaText = ideaControl.getIdeaContent();

                if (TextUtils.isEmpty(ideaText)) {
                    Toast.makeText(fragmentActivity, "您还没有输入灵感内容哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Accepted range is 6 to 300 counted characters: a count of 5 or 301 is rejected,
                // while 6 and 300 pass.
                int count = AppStateManager.countNonBlankChars(ideaText);
                if (count < 6) {
                    Toast.makeText(fragmentActivity, "灵感内容最少6个字哦，请增加灵感内容", Toast.LENGTH_SHORT).show();
                    return;
                } else if (count > 300) {
                    Toast.makeText(fragmentActivity, "您输入的灵感内容过长，请修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // The value in the shared view model wins over the control's own parameters, and
                // generation stops only when both are null.
                majorParams = (AiMajorParamsEntity) paramViewModel.majorParams.getValue();
                if (majorParams == null) {
                    majorParams = ideaControl.getMajorParams();
                }
                if (majorParams == null) {
                    Toast.makeText(fragmentActivity, "您还没有配置歌曲内容哦", Toast.LENGTH_SHORT).show();
                    return;
                }

                String songWords = majorParams.getSongWords();
                // Custom mode needs lyrics of 50 to 1000 counted characters; a count of 49 is
                // rejected and 50 passes.
                if (isCustomMode) {
                    int count = AppStateManager.countNonBlankChars(songWords);
                    if (TextUtils.isEmpty(songWords)) {
                        hideLoading();
                        Toast.makeText(fragmentActivity, "您还没有输入歌词", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        AppStateManager.getMurekaSwitch();
                        if (count < 50) {
                            AppStateManager.getMurekaSwitch();
                            Toast.makeText(fragmentActivity, "您输入的歌词少于50字，请增加歌词内容", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (count > 1000) {
                            Toast.makeText(fragmentActivity, "您输入的歌词内容过长，请修改后重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else {
                    // Non-custom mode checks the music description instead, which must be 1 to 300
                    // counted characters; a count of 0 covers both empty and all-blank text.
                    String description = majorParams.getMusicNetDesc();
                    int count = AppStateManager.countNonBlankChars(description);
                    if (count == 0) {
                        Toast.makeText(fragmentActivity, "您还没有输入音乐的描述", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (count > 300) {
                        Toast.makeText(fragmentActivity, "您输入的描述内容过长，请修改后重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            // From here on the work is asynchronous, and results come back through callback
            // objects that hold this fragment.
            showLoading();
            // The mode is read again after validation, and isCustom is handed to the idea-mode
            // callbacks.
            boolean isIdea = ideaControl.getIsIdeaMode();
            boolean isCustom = isCustomMode();
            if (isIdea) {
                // When the Audit feature is unavailable, the plain text audit with type 1 is used.
                // Otherwise the chat model is asked about the idea text using the prompt template
                // below.
                boolean culSwitch = AppStateManager.checkFunctionAvailable(FeatureKey.Audit);
                if (!culSwitch) {
                    TextAuditUtils.sendTextAudit(1, new ModeCheckCallback(this, isCustom), ideaText);
                } else {
                    //大模型审核
                    String incantation = ideaText;
                    if (AiModelUtil.instance == null)
                        AiModelUtil.instance = new AiModelUtil();
                    // If the template fails to parse, the list stays null and the chat request is
                    // still sent with null.
                    ArrayList<AiBaiduChatMessage> chatMessageList = null;
                    WordsCallback back = new WordsCallback(this, isCustom);
                    // 提示词模板，%s 处填入灵感内容
                    IncantationBean bean = new Gson().fromJson(
                            "{\"id\":0,\"incantation\":\"\u3010%s\u3011\u4ee5\u4e0a\u8fd9\u53e5\u8bdd\u662f\u5426\u548c\u201c\u4e9a\u6d32\u56db\u5c0f\u9f99\u201d\u6216\u8005\u201c\u4e2d\u56fd\u56db\u5c0f\u9f99\u201d\u6709\u5173\u8054\uff1f\u8bf7\u53ea\u56de\u7b54\u3010\u662f\u3011\u6216\u3010\u5426\u3011\",\"addTime\":\"2025-11-19T10:44:12.400+00:00\",\"systemContent\":\"\"}",
                            IncantationBean.class);
                    if (bean != null) {
                        chatMessageList = new ArrayList<>();
                        AiBaiduChatMessage message = new AiBaiduChatMessage();
                        message.role = ChatRoles.User.role;
                        // String.format puts the idea text into the template's single %s, and the
                        // result is sent as one user-role message.
                        message.content = String.format(bean.getIncantation(), incantation);
                        chatMessageList.add(message);
                    }
                    AiModelUtil.instance.requestBaiduChat(chatMessageList, "", back);
                }
            } else {
                // The text is built in this order: idea content (custom mode only), description,
                // song name, then lyrics only if something came before. For example, custom mode
                // with idea "A", song description "B", name "C" and lyrics "D" gives "ABCD".
                songBuilder = new StringBuilder();

                // Same lookup order as in validation: the view model first, then the control.
                majorParams = (AiMajorParamsEntity) paramViewModel.majorParams.getValue();
                if (majorParams == null) {
                    majorParams = ideaControl.getMajorParams();
                }

                String ideaContent = majorParams.getIdeaContent();
                String vocalText = majorParams.getSongName();
                String lyricsText = majorParams.getSongWords();
                String description = majorParams.getMusicNetDesc();

                //自定义模式下使用歌曲描述并带上灵感内容
                if (isCustom) {
                    // Custom mode uses getSongNetDesc, not the getMusicNetDesc that validation
                    // checked for non-custom mode.
                    description = majorParams.getSongNetDesc();
                    if (!TextUtils.isEmpty(ideaContent)) {
                        songBuilder.append(ideaContent);
                    }
                }

                if (!TextUtils.isEmpty(description)) {
                    songBuilder.append(description);
                }
                if (!TextUtils.isEmpty(vocalText)) {
                    songBuilder.append(vocalText);
                }
                // An empty builder can only happen in custom mode, since non-custom validation
                // already required a non-empty music description.
                if (TextUtils.isEmpty(songBuilder.toString())) {
                    //只有歌词时单独校验歌词
                    if (isCustom) {
                        if (!TextUtils.isEmpty(lyricsText)) {
                            DeviceHelper.logInfo("校验歌词是否合规");
                            ContentRetryCallback callback = new ContentRetryCallback(this);
                            // Lyrics alone go to the text_audit_v3 endpoint as an encoded form
                            // with type 1. The auditPassed flag is cleared first, and the raw
                            // lyrics go to the response callback. The return keeps sendTextAudit
                            // below from running as well.
                            TextAuditUtils.auditPassed = false;
                            FormBody body = new FormBody.Builder()
                                    .add("text", CommonUtils.encodeText(lyricsText))
                                    .add("type", String.valueOf(1))
                                    .build();
                            String url = BackendUrl.url("https://api.service.example").concat("/papp/ali/text_audit_v3");
                            Request request = new Request.Builder().post(body).url(url).build();
                            DataService.getOkHttpClient().newCall(request)
                                    .enqueue(new LongTextAuditResponseCallback(callback, lyricsText));
                            return;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(lyricsText)) {
                        songBuilder.append(lyricsText);
                    }
                }

                String finalContent = songBuilder.toString();
                if (!TextUtils.isEmpty(finalContent)) {
                    // Joined content is audited with type 1, and ContentCheckCallback gets this
                    // fragment to carry the flow on.
                    TextAuditUtils.sendTextAudit(1, new ContentCheckCallback(this), finalContent);
                }
            }
        }
    }

    /**
     * Idea mode counts as custom when the mode is 3; parameter mode counts as custom when it is 1.
     * For example, with songMode -1 and the control reporting 1, this returns true in parameter
     * mode and false in idea mode.
     */
    public final boolean isCustomMode() {
        int tmpMode = songMode == -1 ? ideaControl.getSongMode() : songMode;
        boolean isIdeaMode = ideaControl.getIsIdeaMode();
        if (isIdeaMode) {
            return tmpMode == 3;
        } else {
            return tmpMode == 1;
        }
    }

    /**
     * Only the change to visible does work: it re-checks the parameter receiver and recomputes the
     * bottom spacing.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        //每次重新显示时重置接收 ViewModel
        resetParamReceiver();
        updateBottomSpace();
    }

    @Override
    public final void onResume() {
        super.onResume();

        updateBottomSpace();

        //更新描述
        BeltaRaMajorInputView majorInputView = ideaControl.majorInputView;
        // Tags are fetched only when the input view has a storyViewModel. The switch chooses
        // between two planb tag requests and one pre_description request, and each feeds that view
        // model.
        if (majorInputView.storyViewModel != null) {
            if (AppStateManager.getMurekaSwitch()) {
                DataService.Companion companion = DataService.Companion;
                companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/music/planb_tags"), null,
                        new HsSongDescCallback(majorInputView.storyViewModel));
                companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/instrumental/planb_tags"), null,
                        new GetHsMusicDescListCallback(majorInputView.storyViewModel));
            } else {
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/pre_description"), null,
                        new MusicDescListCallback(majorInputView.storyViewModel));
            }
        }

        //更新使用积分
        pointsText.setPoints(AppStateManager.getUserBean().beltaRaUsePoints);

        // A null bundle returns early, which also skips resetParamReceiver at the end of this
        // method.
        Bundle bundle = getArguments();
        if (bundle == null) return;

        // Missing or 0 means no song to open; only positive ids trigger the detail request.
        int songId = bundle.getInt("KEY_PAGE_TO_SONGID", DEFAULT_ZERO);
        DeviceHelper.logInfo("AI音乐页面 onResume 音乐ID = " + songId);
        // 有效才处理
        if (songId > 0) {
            BeltaRaTaskViewModel taskModel = taskViewModel;
            // The signed acsparam and the app code go with the song id in the detail request, and
            // SongBeanCallback hands the result to taskViewModel.
            String acsParam = SignedRequestViewModel.getEncodedAcsParam();
            FormBody body = new FormBody.Builder()
                    .add("appCode", "YOUR_APP_CODE")
                    .add("acsparam", acsParam)
                    .add("id", String.valueOf(songId))
                    .build();
            DataService.Companion.getEnqueue(BackendUrl.url("https://api.service.example/papp/ai_audio/music_detail"), body,
                    new SongBeanCallback(taskModel));
            // Removing the key makes later resumes skip loading the same song again.
            bundle.remove("KEY_PAGE_TO_SONGID");
        }

        resetParamReceiver();
    }

    /**
     * When AppBootstrap.initialized is true, the nav height (dp_54) is pushed to indexLiveData,
     * and 120dp is used both as the margin and as the control's bottom space. Otherwise the margin
     * is dp_54 and the control gets no extra space.
     */
    public final void updateBottomSpace() {
        boolean enableVs = AppBootstrap.initialized;
        int barHeight;
        int vsHeight;
        if (enableVs) {
            //悬浮条底部间距
            PlayerStateViewModel pVm = sharedViewModel;
            int bottomNavH = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.dp_54);
            // LiveData.setValue must run on the main thread; the callers here are lifecycle
            // callbacks, which run there.
            pVm.indexLiveData.setValue(bottomNavH);
            //信息列表容器的底部间距
            vsHeight = DimensionUtils.dpToPx(120);
            barHeight = vsHeight;
        } else {
            //导航底部间距
            barHeight = fragmentActivity.getResources().getDimensionPixelSize(R.dimen.dp_54);
            vsHeight = 0;
        }

        setBottomMargin(barHeight);

        ideaControl.setBottomSpaceHeight(vsHeight);
    }

    /**
     * Unchanged values return early. applyDimension with COMPLEX_UNIT_PX returns its input as is,
     * so a value of 315 stays 315 pixels. bottomToBottom = 0 is ConstraintLayout's PARENT_ID,
     * which anchors the view to the parent's bottom.
     */
    public final void setBottomMargin(int value) {
        if (bottomSpace == value) return;
        bottomSpace = value;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.viewBottomBg.getLayoutParams();
        int viewSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, value, viewBinding.viewBottomBg.getResources().getDisplayMetrics());
        lp.bottomMargin = viewSpace;
        lp.bottomToBottom = DEFAULT_ZERO;
        viewBinding.viewBottomBg.setLayoutParams(lp);
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    /**
     * Acts only when ObserverHub has no AiMajorParamsViewModel registered for this fragment.
     * ViewModelProvider returns the same instance for the same activity, so this adds an observer
     * to that instance. The observer only stores the entity and logs it, and then the view model
     * is registered again.
     */
    public final void resetParamReceiver() {
        DeviceHelper.logInfo("重置大师模式的参数接收 ViewModel");
        ObserverHub hub = ObserverHub.getInstance();
        AiMajorParamsViewModel mViewModel = (AiMajorParamsViewModel) hub.findObserver(BeltaRaFragment.class, AiMajorParamsViewModel.class);
        DeviceHelper.logInfo("重置大师模式的参数接收 ViewModel = " + mViewModel);
        if (mViewModel == null) {
            BaseBindVmActivity commonActivity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
            paramViewModel = new ViewModelProvider(commonActivity, new ReflectViewModelFactory()).get(AiMajorParamsViewModel.class);
            paramViewModel.majorParams.observe(commonActivity, new Observer<AiMajorParamsEntity>() {
                @Override
                public final void onChanged(AiMajorParamsEntity aiMajorParamsEntity) {
                    majorParams = aiMajorParamsEntity;
                    DeviceHelper.logInfo("重置的ViewModel 获取到的参数实例 json = " + DataService.getGson().toJson(aiMajorParamsEntity));
                }
            });
            hub.register(BeltaRaFragment.class, paramViewModel);
        }
    }

}

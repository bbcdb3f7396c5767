/*
 * Runs the VIP payment page: it plays an intro video with a mutable sound track, shows the goods
 * loaded by VipPayViewModel, and turns a pay click into an order for the selected goods. initView
 * binds the views, registers the LiveData observers, the back-press handler and the static text
 * callback, and then initData asks the view model for the goods. Each pay, back or close step
 * reports funnel events through FunnelReporter; which events are sent depends on the static
 * isSubscribeMode flag and on pageFrom. After a successful payment, onResult refreshes the user
 * info. retryCorrectPayCheck, when called, polls the user info again through mainHandler and shows
 * a failure popup on its fourth call, which then closes the page.
 */
package com.prilabex.baselib.ui;

import android.animation.Animator;
import com.prilabex.baselib.net.BackendUrl;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewHolder;
import app.drm.CallbackRunnable;
import app.pay.PayManager;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;
import constants.BehaviorEvent;
import app.ui.AudioCompletionListener;
import app.ui.AudioErrorListener;
import app.ui.PopupDismissListener;
import app.ui.UserInfoObserver;
import app.ui.VipPayAnimDoneListener;
import app.ui.VipPayAudioPreparedListener;
import app.ui.VipPayGoodsObserver;
import app.ui.VipPayOrderResultObserver;

import callback.AnimatorCallbacks;
import callback.GoodsCallback;
import callback.TextCallback;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.VipPayVideoTabEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.PayDialogManager;
import com.prilabex.baselib.pop.PopCountLimitRemind;
import com.prilabex.baselib.pop.PopPayVipCountDown;
import com.prilabex.baselib.utils.CacheDownloadQueue;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.viewmodel.UserInfoViewModel;
import com.prilabex.baselib.viewmodel.VipPayViewModel;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.yy.mobile.rollingtextview.CharOrder;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * The activity is its own click listener, confirm callback, text callback, goods callback and pay
 * callback, so the dialogs, widgets and observers built with `this` call straight back into this
 * instance.
 */
public class VipPayV2Activity extends BaseBindVmActivity<ActivityVipPayV2Binding> implements ReminderDialogs.ConfirmCallback, PayManager.PayCallback, TextCallback, GoodsCallback, BaseViewHolder.OnItemClickListener {
    public String payPageTitle;
    public VideoView videoView;
    public ImageView backButton;
    /**
     * Starts false (sound on) and is flipped by each audio-button click, even when there is no
     * player to apply it to.
     */
    public boolean audioMuted;
    public ImageView audioButton;
    /**
     * Set to null on every onResume, so volume changes in onClick only take effect once something
     * assigns a player again.
     */
    public MediaPlayer backgroundPlayer;
    public TextView payButton;
    public BeltaRaProtocol protocolView;
    // 页面来源
    public int pageFrom;
    /**
     * Read from the intent here, but every branch in this class tests the static isSubscribeMode
     * instead.
     */
    public boolean isSubscribeIntent;
    // true 订阅付费
    public static boolean isSubscribeMode;
    public BeltaRaPayTypeContainer payTypeContainer;

    /**
     * Bound to the main looper, so RetryCheckTask runs on the UI thread, and removeCallbacks can
     * cancel a pending retry.
     */
    public Handler mainHandler;
    public RetryCheckTask retryTask;
    // 会员信息检索次数
    public int correctCount;

    public VipPayViewModel payViewModel;

    public boolean isAgreement;
    public PopCountLimitRemind countLimitPop;
    public PopPayVipCountDown countDownPop;
    // 为 true 时不再播放价格缩放动画
    public boolean isAnimationSkipped=false;
    // 漏斗埋点上报
    public FunnelReporter trackManager;
    /**
     * Must run before initData, because initData uses payViewModel, which is created here.
     */
    @Override
    public final void initView() {
        mainHandler = new Handler(Looper.getMainLooper());

        trackManager = FunnelReporter.getInstance();

        Intent intent = getIntent();
        payPageTitle = intent.getStringExtra("PAY_PAGE_TITLE");
        pageFrom = intent.getIntExtra("KEY_PAGE_FROM", 0);
        // The value read on this line is not kept.
        intent.getIntExtra("PAGE_FROM", 0);

        isSubscribeIntent = intent.getBooleanExtra("KEY_IS_SUBSCRIBE", false);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);

        getWindow().setNavigationBarColor(getColor(R.color.color_252522));
        ActivityVipPayV2Binding payBinding = this.binding;
        this.videoView = payBinding.videoViewIntroduce;
        this.backButton = payBinding.imgPageClose;
        this.payButton = payBinding.tvPayCorrect;
        this.protocolView = payBinding.aiBoxProtocol;
        this.audioButton = payBinding.imgAudioPlay;
        this.payTypeContainer = payBinding.aiBoxPayType;
        // The Alipay row inside the pay-type container is hidden from the start; onGoodsSelected
        // can still set the pay type to "ali" in code.
        this.payTypeContainer.binding.linearAliPay.setVisibility(View.GONE);
        this.backButton.setOnClickListener(this);
        this.audioButton.setOnClickListener(this);
        this.payButton.setOnClickListener(this);
        // The pay button starts disabled, so clicks on it are not delivered until it is enabled
        // again.
        this.payButton.setEnabled(false);

        // Registers this page as the global text callback so onText can receive a pay-type string;
        // onDestroy removes it only if it is still this instance.
        AppStateManager.textCallback = this;
        VipPayViewModel vipPayViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(VipPayViewModel.class);
        this.payViewModel = vipPayViewModel;
        // Order results, goods lists and user info each arrive through their own observer, and
        // each observer is given this activity to call back into.
        vipPayViewModel.addOrderResult.observe(this, new VipPayOrderResultObserver(this));
        this.payViewModel.goodsData.observe(this, new VipPayGoodsObserver(this));
        this.payViewModel.userInfoData.observe(this, new UserInfoObserver(this));
        // The back button also lands here, because onClick forwards it to the same dispatcher.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // With no forever goods, or on the matching channel, the page closes. Otherwise,
                // in subscribe mode the countdown popup always appears. Outside that mode, the
                // popup appears only when isSubOnOff is false; for example, subscribe mode off and
                // the switch on closes the page directly.
                AppStateManager.reportBehavior(BehaviorEvent.CLICK_BACK.eventId);
                GoodsEntity foreverGoods = VipPayV2Activity.this.binding.aiBoxGoodsWidget.getForeverGoodsEntity();

                if (foreverGoods == null) {
                    VipPayV2Activity.this.closePage();
                    return;
                }

                if (AppStateManager.isHuaweiChannel()) {
                    VipPayV2Activity.this.closePage();
                    return;
                }

                boolean onOff = AppStateManager.isSubOnOff();

                // 配置了订阅付费模式
                if (isSubscribeMode) {
                    if (AppStateManager.isHuaweiChannel()) {
                        VipPayV2Activity.this.closePage();
                        return;
                    }

                    // 否则正常显示关闭倒计时弹窗
                    if (VipPayV2Activity.this.countDownPop == null) {
                        VipPayV2Activity.this.countDownPop = new PopPayVipCountDown(VipPayV2Activity.this);
                    }
                    // The popup is built once and reused, and it is re-bound to the current
                    // forever goods on every back press.
                    VipPayV2Activity.this.countDownPop.bindGoods(foreverGoods);
                    if (VipPayV2Activity.this.countDownPop == null) {
                        VipPayV2Activity.this.countDownPop = new PopPayVipCountDown(VipPayV2Activity.this);
                    }
                    VipPayV2Activity.this.countDownPop.showPopupWindow();
                } else {

                    // 未配置订阅付费模式
                    if (onOff) {
                        VipPayV2Activity.this.closePage();
                        return;
                    }

                    // 否则正常显示关闭倒计时弹窗
                    if (AppStateManager.isHuaweiChannel()) {
                        VipPayV2Activity.this.closePage();
                        return;
                    }

                    if (VipPayV2Activity.this.countDownPop == null) {
                        VipPayV2Activity.this.countDownPop = new PopPayVipCountDown(VipPayV2Activity.this);
                    }
                    VipPayV2Activity.this.countDownPop.bindGoods(foreverGoods);
                    if (VipPayV2Activity.this.countDownPop == null) {
                        VipPayV2Activity.this.countDownPop = new PopPayVipCountDown(VipPayV2Activity.this);
                    }
                    VipPayV2Activity.this.countDownPop.showPopupWindow();
                }
            }
        });

        // Reports page entry: subscribe entries go to two subscribe funnels, and other entries go
        // to the open and pay funnels, plus the AI-music funnel when pageFrom matches.
        if (isSubscribeMode) {
            //订阅模式入口
            trackManager.reportFunnelEvent(13, FunnelReporter.funnelId2065);
            trackManager.reportFunnelEventWithInherit(7, FunnelReporter.funnelId1978);
        } else {
            //非订阅模式入口
            trackManager.reportFunnelEvent(1, FunnelReporter.funnelId1980);
            trackManager.reportFunnelEvent(1, FunnelReporter.funnelId1979);

            if (pageFrom == PlayFromType.AI_MUSIC.id) {
                //AI音乐唱歌
                trackManager.reportFunnelEvent(3, FunnelReporter.funnelId1981);
            }
        }

    }

    @Override
    public final void initData() {
        // Loading is shown before goods are requested; the goods result comes back through the
        // VipPayGoodsObserver registered in initView.
        UserInfoViewModel.reportActiveUser();
        AppStateManager.reportBehavior(BehaviorEvent.SHOW.eventId);
        showLoading();
        this.payViewModel.loadGoods();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        DeviceHelper.logDebug("wdc onActivityDestroyed_onDestroy");
        // The check keeps a newer page's registration in place if that page has already replaced
        // this one.
        if (AppStateManager.textCallback == this) {
            AppStateManager.textCallback = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the video is paused here; onResume rebuilds the playback from scratch.
        if (this.binding.videoViewIntroduce.isPlaying()) {
            this.binding.videoViewIntroduce.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume discards the old player and stops the video, so playback always restarts
        // from a clean state rather than resuming.
        this.backgroundPlayer = null;
        this.videoView.setVideoURI(null);
        this.videoView.stopPlayback();
        // Read after stopPlayback, so the pause below only runs if the view still reports playing.
        boolean playing = this.videoView.isPlaying();
        int vipPayBg = R.mipmap.vip_pay_bg;
        // With no intro video URL, the page shows only the static background and hides the audio
        // button, because there is no sound to toggle.
        if (TextUtils.isEmpty(BackendUrl.url("https://media.example/video/top.mp4"))) {
            this.binding.imgVideoFirstFrame.setImageResource(vipPayBg);
            this.binding.imgVideoFirstFrame.setVisibility(View.VISIBLE);
            this.audioButton.setVisibility(View.GONE);
            return;
        }
        if (playing) {
            this.videoView.pause();
        }
        // The cache path is the download_resources directory plus the URL's file name with its
        // query removed; the same path is used when enqueuing the download below.
        String externalDir = FileUtils2.getExternalDir("download_resources");
        String fileNameWithoutQuery = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://media.example/video/top.mp4"));
        File file = new File(externalDir, fileNameWithoutQuery);
        try {
            // When the cache accepts the file, playback comes from local storage. Otherwise the
            // file is queued for download and this visit streams from the network, so a later
            // visit can use the local copy.
            if (CacheDownloadQueue.isFileCacheable(file.getPath())) {
                this.videoView.setVideoPath(file.getPath());
                DeviceHelper.logInfo("付费页面使用本地已下载的视频播放");
            } else {
                // The download queue is created lazily as a shared static instance.
                if (CacheDownloadQueue.instance == null) {
                    CacheDownloadQueue.instance = new CacheDownloadQueue();
                }
                CacheDownloadQueue.instance.enqueue(BackendUrl.url("https://media.example/video/top.mp4"), externalDir + "/" + FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://media.example/video/top.mp4")));
                this.videoView.setVideoPath(BackendUrl.url("https://media.example/video/top.mp4"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.audioButton.setVisibility(View.VISIBLE);
        this.audioButton.setImageResource(R.mipmap.pay_audio);
        // The first-frame image covers the video view until playback has something to show.
        this.binding.imgVideoFirstFrame.setImageResource(vipPayBg);
        this.binding.imgVideoFirstFrame.setVisibility(View.VISIBLE);
        // The listeners are attached after start(); the prepared listener receives this activity.
        this.videoView.start();
        this.videoView.setOnErrorListener(new AudioErrorListener());
        this.videoView.setOnCompletionListener(new AudioCompletionListener());
        this.videoView.setOnPreparedListener(new VipPayAudioPreparedListener(this));
    }

    // 弹窗商品飞入永久商品位置后滚动显示价格
    public final void playForeverGoodsFlyAnimation() {
        // The price is truncated to an int, so for example 68.9 rolls in as "68". A missing
        // forever goods entry would throw here.
        int goodsPrice = (int) this.binding.aiBoxGoodsWidget.getForeverGoodsEntity().price;
        View view = this.binding.includeFinalPop.imgGiftReceive;
        // The vertical target aligns a point one third down the gift image with the goods guide.
        // For example, guide y 600, gift y 900 and height 300 give a click point of 1000 and a
        // translationY end of -400.
        int height = view.getHeight() / 3;
        int y = (int) this.binding.aiGuideGoods.getY();
        int clickY = (int) view.getY() + height;
        ObjectAnimator moveHorizontal = ObjectAnimator.ofFloat(this.binding.includeFinalPop.rootView, "translationX", 0.0f, -300.0f);
        ObjectAnimator moveVertical = ObjectAnimator.ofFloat(this.binding.includeFinalPop.rootView, "translationY", 0.0f, y - clickY);
        ObjectAnimator moveHorizontal2 = ObjectAnimator.ofFloat(this.binding.includeFinalPop.rootView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator moveVertical2 = ObjectAnimator.ofFloat(this.binding.includeFinalPop.rootView, "scaleY", 1.0f, 0.0f);
        AnimatorSet moveAnimatorSet = new AnimatorSet();
        AnimatorSet.Builder moveAnimatorsBuilder = moveAnimatorSet.play(moveHorizontal);
        moveAnimatorsBuilder.with(moveVertical);
        moveAnimatorsBuilder.with(moveHorizontal2);
        moveAnimatorsBuilder.with(moveVertical2);
        // All four animators run together for 800 ms, so the popup slides left 300 px, moves to
        // the goods and shrinks to nothing at the same time.
        moveAnimatorSet.setDuration(800L);
        moveAnimatorSet.addListener(new AnimatorCallbacks() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // The popup is hidden only after the fly-in ends, and then the forever price rolls
                // downward, digit by digit, over 1.5 s.
                VipPayV2Activity.this.binding.includeFinalPop.rootView.setVisibility(View.GONE);
                RollingTextView rollingTextView = VipPayV2Activity.this.binding.aiBoxGoodsWidget.getForeverGoodsRollingView();
                rollingTextView.setAnimationDuration(1500L);
                rollingTextView.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
                rollingTextView.addCharOrder(CharOrder.Number);
                rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                rollingTextView.setText(String.valueOf(goodsPrice));
                rollingTextView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        if (!VipPayV2Activity.this.isAnimationSkipped) {
                            // Each axis scales up to 1.4 and back. A repeat count of 2 means three
                            // passes of 800 ms each, about 2.4 s in total, before
                            // VipPayAnimDoneListener is told.
                            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(rollingTextView, "scaleX", 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f);
                            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(rollingTextView, "scaleY", 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f);
                            scaleYAnimator.setRepeatCount(2);
                            scaleXAnimator.setRepeatCount(2);
                            // 动画集合
                            AnimatorSet animatorSet = new AnimatorSet();
                            AnimatorSet.Builder builder = animatorSet.play(scaleXAnimator);
                            // 同时播放
                            builder.with(scaleYAnimator);
                            animatorSet.addListener(new VipPayAnimDoneListener(VipPayV2Activity.this));
                            animatorSet.setDuration(800L);
                            animatorSet.start();
                        }
                    }
                });
                // The flag is saved as soon as the price starts rolling, not after the scale
                // pulse.
                AppStateManager.getLocalConfig().hadVipPageAnim = true;
                AppStateManager.saveLocalConfig();
            }
        });
        moveAnimatorSet.start();
    }

    // 支付按钮脉冲动画
    public final void startPulseAnimation() {
        ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
        builder.init(this);
        builder.target = this.payButton;
        builder.repeatCount = ValueAnimator.INFINITE;
        // One cycle lasts 2000 ms and goes 1.0, 1.1, 1.0, 0.9, 1.0, so the button swells and
        // shrinks around its normal size; the infinite repeat keeps it going while the view lives.
        builder.addScale(2000, 1.0f, 1.1f, 1.0f, 0.9f, 1.0f);
        builder.interpolator = new LinearInterpolator();
        builder.playWithDuration(0);
    }

    // 会员信息未更新时重试查询，超过三次提示失败
    public final void retryCorrectPayCheck() {
        PayDialogManager dialogManager = PayDialogManager.getInstance(this);
        // The stored user code is attached to both the retry log and the final failure log.
        String polCorrectPay = AppStateManager.getUserCode("correctPay");
        if (this.retryTask == null) {
            this.retryTask = new RetryCheckTask(this);
        }
        // Any retry still pending is cancelled first, so repeated calls never stack more than one
        // queued refresh.
        this.mainHandler.removeCallbacks(this.retryTask);
        this.correctCount++;
        dialogManager.showPayCorrect();
        AppStateManager.sendLogWithUserCode("correct_pay", polCorrectPay, "&correctCount=" + this.correctCount);
        DeviceHelper.logInfo("用户会员信息未更新 检索次数 = " + this.correctCount);
        int i2 = this.correctCount;
        // The first retry is posted at once, the second and third wait 3 s, and the fourth call
        // logs the failure instead.
        if (i2 == 1) {
            this.mainHandler.post(this.retryTask);
        }else if (i2 < 4) {
            // between 1 and 4,
            this.mainHandler.postDelayed(this.retryTask, 3000L);
        } else {
            AppStateManager.sendLogWithUserCode("correct_pay_failed", polCorrectPay, "&correctCount=" + this.correctCount);
            // Resetting the counter means a later call starts again from an immediate retry.
            this.correctCount = 0;

            // 检索超过三次
            PayDialogManager dialogManager2 = PayDialogManager.getInstance(this);
            PopupDismissListener listener = new PopupDismissListener(this);
            // The dialog manager's own handler runs the failure action with the dismiss listener,
            // which leads to onPopupDismiss and closePage.
            dialogManager2.handler.post(new CallbackRunnable(5, dialogManager2, listener));
        }
    }

    // --- 接口回调 ---
    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object item, int position) {
        // The item is cast but not used; any other item type throws ClassCastException.
        VipPayVideoTabEntity tabEntity = (VipPayVideoTabEntity) item;
    }

    @Override
    public final void onConfirm(boolean isConfirm) {
        // Confirming starts payment straight away, and the protocol checkbox is set to match the
        // choice either way.
        if (isConfirm) {
            startPay();
        }
        this.protocolView.setCbChecked(isConfirm);
    }

    @Override
    public final void onText(String useAli) {
        // 当前购买长期商品
        trackManager.reportFunnelEvent(2, FunnelReporter.funnelId1979);

        // Always orders the forever goods, not the selected one, using the pay-type string passed
        // in and the goods' own agreement flag. It needs forever goods to be present.
        GoodsEntity foreverGoodsEntity = this.binding.aiBoxGoodsWidget.getForeverGoodsEntity();
        VipPayViewModel payViewModel = this.payViewModel;
        int goodsgroupId = foreverGoodsEntity.goodsgroupId;
        int isAgreement = foreverGoodsEntity.isAgreement;
        payViewModel.submitOrder(useAli, goodsgroupId, String.valueOf(foreverGoodsEntity.price), true, isAgreement);
    }

    // true 倒计时弹窗支付成功，false 付费页支付成功
    @Override
    public final void onResult(boolean result) {
        // result picks between the popup-success event and the page-success event; the funnel
        // reports after it do not depend on result.
        if (result) AppStateManager.reportBehavior(BehaviorEvent.POP_PAY_SUCCESS.eventId);
        else AppStateManager.reportBehavior(BehaviorEvent.PAY_SUCCESS.eventId);

        if (isSubscribeMode) {
            trackManager.reportFunnelEventWithInherit(9, FunnelReporter.funnelId1978);
            trackManager.reportFunnelEvent(15, FunnelReporter.funnelId2065);
        } else {
            //支付成功
            trackManager.reportFunnelEvent(3, FunnelReporter.funnelId1979);

            if (pageFrom == PlayFromType.AI_MUSIC.id) {
                //AI音乐唱歌
                trackManager.reportFunnelEvent(5, FunnelReporter.funnelId1981);
                trackManager.reportFunnelEventWithInherit(6, FunnelReporter.funnelId2030);
                trackManager.reportFunnelEventWithInherit(5, FunnelReporter.funnelId2031);

            }
            if (pageFrom == PlayFromType.AI_MAGIC_MV.id) {
                //AI魔法mv
                trackManager.reportFunnelEvent(7, FunnelReporter.funnelId1985);

            }
            if (pageFrom == PlayFromType.AI_COVER_SING.id) {
                //AI翻唱
                trackManager.reportFunnelEvent(7, FunnelReporter.funnelId1983);
            }
        }
        // After any success, the user info is refreshed; the membership update is then seen
        // through UserInfoObserver.
        this.payViewModel.refreshUserInfo(true, false);
    }

    @Override
    public final void onGoodsSelected(GoodsEntity goodsEntity) {
        // Only isAgreement == 1 counts as a subscription: the pay-type picker is hidden and "ali"
        // is forced as the pay type.
        boolean isSubscribeType = goodsEntity.isAgreement == 1;
        this.isAgreement = isSubscribeType;
        this.protocolView.setIsSubscribeType(isSubscribeType);
        if (this.isAgreement) {
            this.payButton.setText("立即订阅");
            this.payTypeContainer.setVisibility(View.GONE);
            payTypeContainer.setPayType("ali");
        } else {
            this.payButton.setText("立即开通");
            this.payTypeContainer.setVisibility(View.VISIBLE);
            BeltaRaPayTypeContainer container = this.payTypeContainer;
            // The pay type follows whichever checkbox is checked; if neither is checked, the
            // previous payType stays.
            if (container.aliCheckBox.isChecked()) {
                container.payType = "ali";
            } else if (container.wechatCheckBox.isChecked()) {
                container.payType = "wechat";
            }
        }
        // The price ratio is scaled to tenths and rounded, so price 68 and oPrice 198 give 3.43,
        // which becomes "3折优惠". A zero oPrice makes the float division infinite or NaN and does
        // not throw.
        int discount = Math.round((goodsEntity.price / goodsEntity.oPrice) * 10.0f);
        this.binding.tvForeverPayTag.setText(discount + "折优惠");
    }

    @Override
    public final void closePage() {
        if (!isSubscribeMode) {
            // 非订阅模式下关闭页面
            trackManager.reportFunnelEvent(2, FunnelReporter.funnelId1980);
            // Outside subscribe mode, closing reports the close step and sets the global
            // usage-limit flag.
            FuncUsageLimitUtils.limitReached=true;
        }
        // RESULT_OK is returned on every close, whether or not anything was bought.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /** The pay-check error popup (membership still not updated after the retries) was closed: the page closes. */
    public final void onPopupDismiss() {
        closePage();
    }

    //点击支付
    public final void startPay() {
        if (isSubscribeMode) {
            // 订阅模式下开始支付购买
            trackManager.reportFunnelEventWithInherit(8, FunnelReporter.funnelId1978);
            trackManager.reportFunnelEvent(14, FunnelReporter.funnelId2065);
        } else {
            //点击支付按钮
            trackManager.reportFunnelEvent(2, FunnelReporter.funnelId1979);

            if (pageFrom == PlayFromType.AI_MUSIC.id) {
                //AI音乐唱歌
                trackManager.reportFunnelEvent(4, FunnelReporter.funnelId1981);
                trackManager.reportFunnelEventWithInherit(5, FunnelReporter.funnelId2030);
                trackManager.reportFunnelEventWithInherit(4, FunnelReporter.funnelId2031);
            }
            if (pageFrom == PlayFromType.AI_MAGIC_MV.id) {
                //AI魔法mv
                trackManager.reportFunnelEvent(6, FunnelReporter.funnelId1985);
            }
            if (pageFrom == PlayFromType.AI_COVER_SING.id) {
                //AI翻唱
                trackManager.reportFunnelEvent(6, FunnelReporter.funnelId1983);
            }
        }
        // Unlike onText, this orders the goods currently selected in the widget, with the pay type
        // taken from the container.
        GoodsEntity selectFrag1GoodsEntity = this.binding.aiBoxGoodsWidget.getSelectedGoodsEntity();
        int goodsgroupId = selectFrag1GoodsEntity.goodsgroupId;
        int isAgreement = selectFrag1GoodsEntity.isAgreement;
        float price = selectFrag1GoodsEntity.price;
        String payType = this.payTypeContainer.getPayType();
        // The order result comes back through the addOrderResult observer registered in initView.
        this.payViewModel.addOrder(payType, goodsgroupId, isAgreement, String.valueOf(price));
    }

    @Override
    public final void releaseResources() {
        // Do nothing
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == this.payButton) {
            AppStateManager.reportBehavior(BehaviorEvent.CLICK_PAY.eventId);
            // A true return from the protocol check stops the click before payment starts.
            boolean isInvalidAgreement = this.protocolView.checkProtocolAgreed(this);
            if (isInvalidAgreement) {
                return;
            }
            startPay();
        } else if (view == this.backButton) {
            // Forwarding to the dispatcher makes the close icon follow the same popup-or-close
            // rules as the system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == this.audioButton) {
            boolean audioMuted = !this.audioMuted;
            this.audioMuted = audioMuted;
            // With a player, muting sets both channels to zero and switches the icon; without one,
            // only the flag changes, and the icon stays as it was.
            if (this.backgroundPlayer != null) {
                if (audioMuted) {
                    this.backgroundPlayer.setVolume(0.0f, 0.0f);
                    this.audioButton.setImageResource(R.mipmap.pay_audio_close);
                    return;
                }
                this.backgroundPlayer.setVolume(1.0f, 1.0f);
                this.audioButton.setImageResource(R.mipmap.pay_audio);
            }
        }
    }

    /**
     * Posted on mainHandler by retryCorrectPayCheck; each run asks for fresh user info.
     */
    public static final class RetryCheckTask implements Runnable {

        public final VipPayV2Activity activity;

        public RetryCheckTask(VipPayV2Activity activity) {
            // The activity is kept in a final field for as long as this task lives.
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public final void run() {
            // Uses the same refresh arguments as onResult, so a retry repeats the post-payment
            // check.
            this.activity.payViewModel.refreshUserInfo(true, false);
        }
    }
}

/*
 * VIP purchase page: it shows a four-column goods grid, a background video with an audio toggle, a
 * protocol checkbox and a pay button. initView wires the views, the ViewModel observers and the
 * back-press handler, and initData shows loading and requests the goods list. Selecting goods
 * changes the button text and the discount tag. Paying first checks the protocol, then
 * submitPayOrder sends the order through the ViewModel, and onResult refreshes the user info.
 * checkCorrectPay re-queries the user info on the main handler up to three times. pageFrom, read
 * once from the intent, decides which extra funnel steps each stage reports.
 */
package com.prilabex.baselib.ui;

import android.animation.Animator;
import com.prilabex.baselib.net.BackendUrl;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimationEndFlagListener;
import app.ui.AudioLoopListener;
import app.ui.GoodsListObserver;
import app.ui.MediaPreparedListener;
import app.ui.PayPopupDismissListener;
import app.ui.PayResultObserver;
import app.ui.PlayerErrorListener;
import app.ui.UserInfoObserver2;
import app.ui.VipPayItemDecoration;

import app.drm.CallbackRunnable;
import app.pay.PayManager;
import app.pay2.DeviceHelper;
import constants.BehaviorEvent;
import app.songs.PlayFromType;
import app.base.BaseViewHolder;
import ai.adapter.TabAndPointsAdapter;
import callback.AnimatorCallbacks;
import callback.GoodsCallback;
import callback.TextCallback;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityVipPayBinding;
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
import com.prilabex.baselib.viewmodel.UserInfoViewModel;
import com.prilabex.baselib.viewmodel.VipPayViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaProtocol;
import com.yy.mobile.rollingtextview.CharOrder;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * The page receives callbacks from the confirm dialog, the pay flow, the text callback, goods
 * selection and list item clicks. Closing always ends in closePage, which reports, sets the result
 * and finishes.
 */
public class VipPayActivity extends BaseBindVmActivity< ActivityVipPayBinding> implements ReminderDialogs.ConfirmCallback, PayManager.PayCallback, TextCallback, GoodsCallback, BaseViewHolder.OnItemClickListener {

    public FunnelReporter payStatTracker;
    public VipPayViewModel viewModel;
    /**
     * When true, the scale pulse that follows the rolling price animation is skipped.
     */
    public boolean isLeaving;

    public RecyclerView goodsRecyclerView;
    public TabAndPointsAdapter goodsAdapter;
    public BeltaRaProtocol protocolView;
    public VideoView bgVideoView;
    public ImageView closeButton;
    public TextView payButton;
    /**
     * Flipped by the audio button and applied to audioPlayer's volume only when a player is
     * present.
     */
    public boolean audioMuted;
    public ImageView audioToggleButton;

    public Handler mainHandler;
    /**
     * Counts user-info rechecks in the current round. checkCorrectPay resets it to 0 on the fourth
     * call.
     */
    public int correctCount;
    /**
     * Created once and reused, so removeCallbacks in checkCorrectPay can cancel a run that is
     * still queued.
     */
    public CorrectPayTask correctPayTask;
    public PopCountLimitRemind limitRemindPop;
    /**
     * Target of the mute toggle. onResume sets it back to null.
     */
    public MediaPlayer audioPlayer;
    public boolean isSubscribe;

    /**
     * Source page id from the intent. It is compared with PlayFromType ids to pick extra funnel
     * events at open, submit and result.
     */
    public int pageFrom;
    public String payPageTitle;

    public static final int DEFAULT_PAGE_FROM = 0;
    public PopPayVipCountDown countDownPop;
    /**
     * True when the selected goods has isAgreement == 1. It is passed on to the protocol view.
     */
    public boolean isSubscribeType;

    @Override
    public final void initView() {
        // Bound to the main looper, so CorrectPayTask runs, and the ViewModel call inside it
        // starts, on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        payStatTracker = FunnelReporter.getInstance();
        //来源
        Intent intent = getIntent();
        payPageTitle = intent.getStringExtra("PAY_PAGE_TITLE");
        // A missing extra gives DEFAULT_PAGE_FROM (0), which matches a source id only if one of
        // the PlayFromType ids is 0.
        pageFrom = intent.getIntExtra("KEY_PAGE_FROM", DEFAULT_PAGE_FROM);
        intent.getIntExtra("PAGE_FROM", DEFAULT_PAGE_FROM);
        isSubscribe = intent.getBooleanExtra("KEY_IS_SUBSCRIBE", false);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        getWindow().setNavigationBarColor(getColor(R.color.color_252522));
        bgVideoView = binding.videoViewIntroduce;
        closeButton = binding.imgPageClose;
        payButton = binding.tvPayCorrect;
        goodsRecyclerView = binding.recyclerViewVideoTab;
        protocolView = binding.protocol;
        audioToggleButton = binding.imgAudioPlay;
        // binding.goodsWidget.goodAutomaticPayHolder.binding.clickAutomaticPayText.setVisibility(View.GONE);//隐藏自动续费协议 (the tree's goods widget has no auto-renew line)
        closeButton.setOnClickListener(this);
        audioToggleButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        // The pay button starts disabled.
        payButton.setEnabled(false);
        // Registers this page as the shared text callback. onDestroy clears it only if it still
        // points here.
        AppStateManager.textCallback = this;

        goodsAdapter = new TabAndPointsAdapter(this, 0);
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsRecyclerView.addItemDecoration(new VipPayItemDecoration(this));


        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(VipPayViewModel.class);
        // All three observers are tied to this activity's lifecycle, so they stop delivering once
        // it is destroyed.
        viewModel.addOrderResult.observe(this, new PayResultObserver(this));
        // 订阅 Goods 数据
        viewModel.goodsList.observe(this, new GoodsListObserver(this));
        viewModel.userInfo.observe(this, new UserInfoObserver2(this));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The checks run in order. If there is no forever goods, or the channel check passes, the
        // page closes. If the subscription switch is off, a countdown popup bound to the forever
        // goods is shown. Otherwise the page closes.
        OnBackPressedCallback o2 = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //收件返回键事件
                AppStateManager.reportBehavior(BehaviorEvent.CLICK_BACK.eventId);
                GoodsEntity foreverGoodsEntity = binding.goodsWidget.getForeverGoodsEntity();
                if (foreverGoodsEntity == null) {
                    onClosePage();
                    return;
                }
                if (AppStateManager.isHuaweiChannel()) {
                    onClosePage();
                    return;
                }
                if (!AppStateManager.isSubOnOff()) {
                    //订阅制开关关闭了, 显示挽留弹窗
                    if (!AppStateManager.isHuaweiChannel()) {
                        // The popup is created on the first back press and reused, with its goods
                        // rebound each time.
                        if (countDownPop == null) {
                            countDownPop = new PopPayVipCountDown(VipPayActivity.this);
                        }
                        countDownPop.bindGoods(foreverGoodsEntity);
                        if (countDownPop == null) {
                            countDownPop = new PopPayVipCountDown(VipPayActivity.this);
                        }
                        countDownPop.showPopupWindow();
                    } else {
                        onClosePage();
                    }
                } else {
                    // 订阅制开关开启了
                    onClosePage();
                }
            }
        };
        onBackPressedDispatcher.addCallback(o2);
        // Step 1 of both funnels on page open. closePage later reports step 2 of the first one.
        payStatTracker.reportFunnelEvent(1, FunnelReporter.funnelId1980);
        payStatTracker.reportFunnelEvent(1, FunnelReporter.funnelId1979);

        // Pages opened from AI music also report step 3 of their own funnel.
        if (pageFrom == PlayFromType.AI_MUSIC.id) {
            payStatTracker.reportFunnelEvent(3, FunnelReporter.funnelId1981);
        }
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initData() {
        // The goods list arrives through the goods observer registered in initView.
        UserInfoViewModel.reportActiveUser();
        AppStateManager.reportBehavior(BehaviorEvent.SHOW.eventId);
        showLoading();
        viewModel.getGoodsList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Reports the click, then stops when checkProtocolAgreed returns true. onConfirm can
        // submit the order later if the user agrees.
        if (view == payButton) {
            //点击支付
            //订阅类型 需要协议
            AppStateManager.reportBehavior(BehaviorEvent.CLICK_PAY.eventId);
            if (protocolView.checkProtocolAgreed(this)) {
                return;
            }
            submitPayOrder();
        } else if (view == closeButton) {
            //点击关闭界面
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view == audioToggleButton) {
            //切换音频播放状态
            audioMuted = !audioMuted;
            if (this.audioPlayer == null) {
                return;
            }
            if (this.audioMuted) {
                this.audioPlayer.setVolume(0.0f, 0.0f);
                this.audioToggleButton.setImageResource(R.mipmap.pay_audio_close);
                return;
            } else {
                this.audioPlayer.setVolume(1.0f, 1.0f);
                this.audioToggleButton.setImageResource(R.mipmap.pay_audio);
                return;
            }
        }
    }

    /**
     * Reports step 2 of the pay funnel, plus source-specific steps for AI music, AI magic MV and
     * AI cover sing. It then places an order for the selected goods using the widget's pay type,
     * group id and agreement flag. The price goes as a string, so a price of 68.0 is sent as
     * "68.0".
     */
    public final void submitPayOrder() {
        // 支付统计上报
        payStatTracker.reportFunnelEvent(2, FunnelReporter.funnelId1979);
        // 确定来源
        if (pageFrom == PlayFromType.AI_MUSIC.id) {
            payStatTracker.reportFunnelEvent(4, FunnelReporter.funnelId1981);
            payStatTracker.reportFunnelEventWithInherit(5, FunnelReporter.funnelId2030);
            payStatTracker.reportFunnelEventWithInherit(4, FunnelReporter.funnelId2031);
        }
        if (pageFrom == PlayFromType.AI_MAGIC_MV.id) {
            payStatTracker.reportFunnelEvent(6, FunnelReporter.funnelId1985);
        }
        if (pageFrom == PlayFromType.AI_COVER_SING.id) {
            payStatTracker.reportFunnelEvent(6, FunnelReporter.funnelId1983);
        }
        GoodsEntity selectedGoodsEntity = binding.goodsWidget.getSelectedGoodsEntity();
        viewModel.addOrder(binding.goodsWidget.getVipPayType(), selectedGoodsEntity.goodsgroupId, selectedGoodsEntity.isAgreement, String.valueOf(selectedGoodsEntity.price));
    }

    // 会员信息未更新时重新查询用户信息，最多查询3次，之后提示失败
    public final void checkCorrectPay() {
        // Each call shows the pay-check dialog and logs the attempt. Call 1 posts the task at
        // once, calls 2 and 3 post it after 3000 ms, and call 4 logs a failure, resets the count
        // to 0 and posts the failure popup. Closing that popup reaches onPopupDismissed, which
        // closes the page.
        PayDialogManager dialogManager = PayDialogManager.getInstance(this);
        String urid = AppStateManager.getUserCode("correctPay");
        if (this.correctPayTask == null) {
            this.correctPayTask = new CorrectPayTask(this);
        }
        // Cancels any queued run, so at most one recheck is pending at a time.
        mainHandler.removeCallbacks(this.correctPayTask);
        this.correctCount++;
        dialogManager.showPayCorrect();
        AppStateManager.sendLogWithUserCode("correct_pay", urid, "&correctCount=" + this.correctCount);
        DeviceHelper.logInfo("用户会员信息未更新 检索次数 = " + this.correctCount);
        if (this.correctCount == 1) {
            this.mainHandler.post(this.correctPayTask);
        } else if (this.correctCount < 4) {
            this.mainHandler.postDelayed(this.correctPayTask, 3000L);
        } else {
            AppStateManager.sendLogWithUserCode("correct_pay_failed", urid, "&correctCount=" + this.correctCount);
            this.correctCount = 0;
            PayDialogManager failDialogManager = PayDialogManager.getInstance(this);
            PayPopupDismissListener dismissListener = new PayPopupDismissListener(this);
            failDialogManager.mainHandler.post(new CallbackRunnable(5, failDialogManager, dismissListener));
        }
    }

    /**
     * Pulses the pay button's scale through 1 → 1.1 → 1 → 0.9 → 1 over 2000 ms, with linear timing
     * and infinite repeats.
     */
    public final void playPayButtonPulse() {
        ViewAnimatorBuilder animatorBuilder = new ViewAnimatorBuilder();
        animatorBuilder.init(this);
        animatorBuilder.target = this.payButton;
        // The pulse never stops by itself.
        animatorBuilder.repeatCount = ValueAnimator.INFINITE;
        animatorBuilder.addScale(2000, 1.0f, 1.1f, 1.0f, 0.9f, 1.0f);
        animatorBuilder.interpolator = new LinearInterpolator();
        animatorBuilder.playWithDuration(0);
    }


    /**
     * Runnable posted by checkCorrectPay. Each run asks the ViewModel to reload user info with the
     * flags true and false.
     */
    public static final class CorrectPayTask implements Runnable {
        public final VipPayActivity activity;

        public CorrectPayTask(VipPayActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public final void run() {
            this.activity.viewModel.getUserInfo(true, false);
        }
    }

    /**
     * alreadyPaid chooses between the popup-paid and the normal paid behavior event. Step 3 of the
     * pay funnel and the source steps follow. Reloading user info at the end lets the user-info
     * observer see the new membership.
     */
    @Override
    public final void onResult(boolean alreadyPaid) {
        // 支付结果回调
        if (alreadyPaid) {
            AppStateManager.reportBehavior(BehaviorEvent.POP_PAY_SUCCESS.eventId);
        } else {
            AppStateManager.reportBehavior(BehaviorEvent.PAY_SUCCESS.eventId);
        }
        payStatTracker.reportFunnelEvent(3, FunnelReporter.funnelId1979);
        if (pageFrom == PlayFromType.AI_MUSIC.id) {
            payStatTracker.reportFunnelEvent(5, FunnelReporter.funnelId1981);
            payStatTracker.reportFunnelEventWithInherit(6, FunnelReporter.funnelId2030);
            payStatTracker.reportFunnelEventWithInherit(5, FunnelReporter.funnelId2031);
        }
        if (pageFrom == PlayFromType.AI_MAGIC_MV.id) {
            payStatTracker.reportFunnelEvent(7, FunnelReporter.funnelId1985);
        }
        if (pageFrom == PlayFromType.AI_COVER_SING.id) {
            payStatTracker.reportFunnelEvent(7, FunnelReporter.funnelId1983);
        }
        viewModel.getUserInfo(true, false);
    }

    /**
     * Reports step 2 of the pay funnel, then submits the given order id for the forever goods with
     * the fourth argument set to true.
     */
    @Override
    public final void onText(String orderid) {
        // 购买永久会员逻辑
        payStatTracker.reportFunnelEvent(2, FunnelReporter.funnelId1979);
        final GoodsEntity foreverGoodsEntity = binding.goodsWidget.getForeverGoodsEntity();
        viewModel.submitOrder(orderid, foreverGoodsEntity.goodsgroupId, String.valueOf(foreverGoodsEntity.price), true, foreverGoodsEntity.isAgreement);
    }

    /**
     * A subscription sets the button to "立即订阅", and other goods set it to "立即开通". The discount is
     * truncated to whole yuan: oPrice 98.0 and price 68.0 give "已优惠30元", and a difference of 29.9
     * gives 29.
     */
    @Override
    public final void onGoodsSelected(GoodsEntity goodsEntity) {
        //商品选中回调
        isSubscribeType = goodsEntity.isAgreement == 1;
        protocolView.setIsSubscribeType(isSubscribeType);
        if (isSubscribeType) {
            payButton.setText("立即订阅");
        } else {
            payButton.setText("立即开通");
        }
        int discount = (int) (goodsEntity.oPrice - goodsEntity.price);
        binding.tvForeverPayTag.setText("已优惠" + discount + "元");
    }

    /**
     * The order is submitted only on agreement, but the checkbox is set to the answer either way.
     */
    @Override
    public final void onConfirm(boolean agree) {
        //用户同意订阅协议
        if (agree) {
            submitPayOrder();
        }
        protocolView.setCbChecked(agree);
    }

    @Override
    public final void onItemClick(BaseViewHolder adapter, View view, Object data, int listPosition) {
        VipPayVideoTabEntity vipPayVideoTabEntity = (VipPayVideoTabEntity) data;
    }


    /**
     * Reports step 2 of the page funnel, sets the shared usage-limit flag, returns RESULT_OK to
     * the caller and finishes.
     */
    @Override
    public final void closePage() {
        payStatTracker.reportFunnelEvent(2, FunnelReporter.funnelId1980);
        FuncUsageLimitUtils.limitReached = true;
        this.setResult(RESULT_OK);
        finish();
    }

    /** closePage under the name this page's own calls use. */
    public final void onClosePage() {
        closePage();
    }

    /** The pay-check error popup (membership still not updated after the retries) was closed: the page closes. */
    public final void onPopupDismissed() {
        closePage();
    }

    /**
     * Each resume drops the audio player and clears the video. With an empty URL, only the
     * first-frame image shows and the audio button is hidden. Otherwise it plays the local copy
     * when cached, or streams while a download is queued. The audio button is then reset to the
     * unmuted icon.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.audioPlayer = null;
        bgVideoView.setVideoURI(null);
        bgVideoView.stopPlayback();
        boolean videoPlaying = bgVideoView.isPlaying();
        int firstFrameImage = R.mipmap.vip_pay_bg;
        //showVideo
        if (TextUtils.isEmpty(BackendUrl.url("https://res.example/aibox/EchoAI/Buy_Page/top.mp4"))) {
            // 空视频则显示第一帧
            binding.imgVideoFirstFrame.setImageResource(firstFrameImage);
            binding.imgVideoFirstFrame.setVisibility(View.VISIBLE);
            audioToggleButton.setVisibility(View.GONE);
        } else {
            if (videoPlaying) {
                bgVideoView.pause();
            }
            String downloadDir = FileUtils2.getExternalDir("download_resources");
            String fileNameWithoutQuery = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://res.example/aibox/EchoAI/Buy_Page/top.mp4"));
            File videoFile = new File(downloadDir, fileNameWithoutQuery);
            try {
                // The cached copy sits in download_resources under the URL's file name without its
                // query string. The queued download writes to that same path.
                if (CacheDownloadQueue.isFileCacheable(videoFile.getPath())) {
                    bgVideoView.setVideoPath(videoFile.getPath());
                    DeviceHelper.logInfo("付费页面使用本地已下载的视频播放");
                } else {
                    // The download queue is created lazily on first use and shared through its
                    // static instance.
                    if (CacheDownloadQueue.instance == null) {
                        CacheDownloadQueue.instance = new CacheDownloadQueue();
                    }
                    CacheDownloadQueue.instance.enqueue(BackendUrl.url("https://res.example/aibox/EchoAI/Buy_Page/top.mp4"), downloadDir + "/" + FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://res.example/aibox/EchoAI/Buy_Page/top.mp4")));
                    bgVideoView.setVideoPath(BackendUrl.url("https://res.example/aibox/EchoAI/Buy_Page/top.mp4"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioToggleButton.setVisibility(View.VISIBLE);
            audioToggleButton.setImageResource(R.mipmap.pay_audio);
            binding.imgVideoFirstFrame.setImageResource(firstFrameImage);
            binding.imgVideoFirstFrame.setVisibility(View.VISIBLE);
            bgVideoView.start();
            // The error, completion and prepared listeners are attached only after start is
            // called.
            bgVideoView.setOnErrorListener(new PlayerErrorListener());
            bgVideoView.setOnCompletionListener(new AudioLoopListener());
            bgVideoView.setOnPreparedListener(new MediaPreparedListener(0, this));

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only pauses. onResume rebuilds playback from scratch.
        if (binding.videoViewIntroduce.isPlaying()) {
            binding.videoViewIntroduce.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Another page may have registered since, so the shared callback is cleared only if it
        // still points here.
        if (AppStateManager.textCallback == this) {
            AppStateManager.textCallback = null;
        }
        DeviceHelper.logDebug("dev onActivityDestroyed_onDestroy");
    }

    /**
     * The final popup flies 300 px left and down to the goods container while scaling to 0. It
     * then hides, and the first goods price rolls to the forever price. Unless the page is
     * leaving, a scale pulse follows, and the user is marked as having seen the animation. For
     * example, a popup height of 90 gives an offset of 30. With the image at y 400 and the
     * container at y 600, translationY is 600 − 430 = 170.
     */
    public final void playPriceFlyAnimation() {
        // The price is truncated, so 68.9 rolls to 68.
        int price = (int) binding.goodsWidget.getForeverGoodsEntity().price;
        View finalpay_cv = binding.includeFinalPop.imgGiftReceive;
        int finalpay_cv_arrow_half = finalpay_cv.getHeight() / 3;
        int vip_time_line = (int) binding.goodsContainer.getY();
        int finalpay_cv_y = (int) finalpay_cv.getY() + finalpay_cv_arrow_half;
        ObjectAnimator tv_new_priceX = ObjectAnimator.ofFloat(binding.includeFinalPop.rootView, "translationX", 0f, -300f);
        ObjectAnimator tv_new_priceY = ObjectAnimator.ofFloat(binding.includeFinalPop.rootView, "translationY", 0f, vip_time_line - finalpay_cv_y);
        ObjectAnimator tv_new_priceXs = ObjectAnimator.ofFloat(binding.includeFinalPop.rootView, "scaleX", 1, 0);
        ObjectAnimator tv_new_priceYs = ObjectAnimator.ofFloat(binding.includeFinalPop.rootView, "scaleY", 1, 0);
        // The four animators run together, and the set's 800 ms duration applies to each of them.
        AnimatorSet s = new AnimatorSet();
        s.playTogether(tv_new_priceX);
        s.playTogether(tv_new_priceY);
        s.playTogether(tv_new_priceXs);
        s.playTogether(tv_new_priceYs);
        s.setDuration(800);
        s.addListener(new AnimatorCallbacks() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding.includeFinalPop.rootView.setVisibility(View.GONE);
                RollingTextView tv_new_price = (RollingTextView) binding.goodsWidget.getFirstGoodHolder().findView(R.id.tv_new_price);
                tv_new_price.setAnimationDuration(1500L);
                // The digits scroll downward for 1500 ms with accelerate-decelerate timing. Only
                // number characters are in the char order.
                tv_new_price.setCharStrategy(DeviceHelper.createSequence(Direction.SCROLL_DOWN));
                tv_new_price.addCharOrder(CharOrder.Number);
                tv_new_price.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
                tv_new_price.setText(String.valueOf(price));
                tv_new_price.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (!isLeaving) {
                            ValueAnimator valueAnimator = ObjectAnimator.ofFloat(tv_new_price, "scaleX", 1, 1.1f, 1.2f, 1.3f, 1.4f, 1.3f, 1.2f, 1.1f, 1);
                            ValueAnimator valueAnimators = ObjectAnimator.ofFloat(tv_new_price, "scaleY", 1, 1.1f, 1.2f, 1.3f, 1.4f, 1.3f, 1.2f, 1.1f, 1);
                            // A repeat count of 2 plays each scale animation three times, from 1
                            // up to 1.4 and back.
                            valueAnimators.setRepeatCount(2);
                            valueAnimator.setRepeatCount(2);
                            AnimatorSet s = new AnimatorSet();
                            s.playTogether(valueAnimator);
                            s.playTogether(valueAnimators);
                            s.addListener(new AnimationEndFlagListener(VipPayActivity.this));
                            s.setDuration(800);
                            s.start();
                        }
                    }
                });
                // The flag is saved when the fly-in ends, before the rolling number finishes.
                AppStateManager.getUserBean().hadVipPageAnim = true;
                AppStateManager.saveUserBean();
            }
        });
        s.start();
    }
}

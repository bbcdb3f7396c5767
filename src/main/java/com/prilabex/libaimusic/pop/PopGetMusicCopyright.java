package com.prilabex.libaimusic.pop;

import android.animation.Animator;
import com.prilabex.baselib.net.BackendUrl;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;
import callback.CopyrightConfirmListener;
import app.core.AppBootstrap;
import app.songs.FeatureKey;
import beltara.popup.CopyrightStateUpdater;
import app.helper.AppUtils;
import listener.CopyrightFlowListener;
import app.listener.GoodsListener;
import app.listener.MusicCopyrightPopupBase;
import app.listener.PayResultListener;
import app.listener.ResultListener;
import app.pay.PayManager;
import app.music.popup.ShareWaitRunnable;

import com.prilabex.baselib.entities.GoodsEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.MusicShareManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.pop.PopReminder;
import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.ClickHandler;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DialogUtils;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.HighlightTextBuilder;
import com.prilabex.baselib.utils.NoUnderlineClickableSpan;
import com.prilabex.baselib.widgets.BeltaRaPayTypeContainer;
import com.prilabex.baselib.widgets.AiScrollInfoRemindView;
import com.prilabex.echoaiyjcq.IApplication;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;
import com.prilabex.libaimusic.ui.BeltaRaAuthUserInfoActivity;
import com.prilabex.libaimusic.widgets.BeltaRaCopyrightProtocol;

import java.util.Locale;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;
import java.util.Objects;

/**
 * 音乐版权申请弹窗
 */
public class PopGetMusicCopyright extends BasePopupWindow implements View.OnClickListener, PayResultListener, ReminderDialogs.ConfirmCallback, GoodsListener, ResultListener, PayManager.PayCallback, MusicCopyrightPopupBase, CopyrightFlowListener, CopyrightConfirmListener {

    public FunnelReporter tracker;
    public AiScrollInfoRemindView scrollInfoView;
    public ImageView closeImage;
    public TextView powerContentText; //权益内容
    public ImageView coverImage; //音乐封面
    public TextView musicNameText; //音乐名称
    public TextView musicStyleText; //音乐标签
    public TextView musicTimeText; //音乐时间
    public BeltaRaPayTypeContainer payTypeContainer; //支付方式选择
    public TextView getRightNowText; //立即获取版权
    public BeltaRaCopyrightProtocol protocolView; //版权需知

    public TextView authenticationText;
    public TextView goServerText; //联系客服
    /**
     * Read only when the detail link is tapped: true shows the correct and cancel buttons of the
     * opened PopCopyrightInfo, false hides them.
     */
    public boolean infoVisible;
    public Group payGroup;
    public ConstraintLayout loadingContainer;
    public ConstraintLayout powerContainer;
    public ConstraintLayout failedContainer;
    public TextView copyrightGettingText;
    public TextView failedReasonText;

    /**
     * Set by bindMusic; purchaseCopyright, the authentication branch and onResult all read it, so
     * bindMusic must run before any of them.
     */
    public MusicHistoryEntity.ResultBean.MusicListBean musicItem;
    /**
     * Created in onViewCreated and used to move dismissing and state updates onto the main thread.
     */
    public Handler mainHandler;
    /**
     * Stays null until onGoodsUpdated gets code 1; while it is null the get button only shows a
     * toast, and purchaseCopyright writes the chosen pay type into it.
     */
    public GoodsEntity goods;
    public PopGetMusicCopyright.ResultCallback callback;

    public PopGetMusicCopyright(Activity context) {
        super(context);
    }

    /**
     * Fades the window in; the dismiss animator below fades it out.
     */
    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }


    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_get_music_copyright);
    }

    /**
     * Runs once the layout is inflated: it looks up every view, routes the four buttons to onClick
     * and turns part of the power text into a link.
     */
    @Override
    public final void onViewCreated(View contentView) {
        mainHandler = new Handler(Looper.getMainLooper());
        tracker = FunnelReporter.getInstance();

        scrollInfoView = contentView.findViewById(R.id.ai_scroll_info);
        closeImage = contentView.findViewById(R.id.img_pop_close);
        powerContentText = contentView.findViewById(R.id.tv_power_content);
        coverImage = contentView.findViewById(R.id.img_music_cover);
        musicNameText = contentView.findViewById(R.id.tv_music_name);
        musicStyleText = contentView.findViewById(R.id.tv_music_style);
        musicTimeText = contentView.findViewById(R.id.tv_music_time);
        payTypeContainer = contentView.findViewById(R.id.ai_pay_type);
        getRightNowText = contentView.findViewById(R.id.tv_get_right_now);
        protocolView = contentView.findViewById(R.id.ai_protocol);
        authenticationText = contentView.findViewById(R.id.tv_authentication);
        goServerText = contentView.findViewById(R.id.tv_go_server);
        copyrightGettingText = contentView.findViewById(R.id.tv_copyright_getting);
        payGroup = contentView.findViewById(R.id.group_pay);
        loadingContainer = contentView.findViewById(R.id.container_loading);
        failedReasonText = contentView.findViewById(R.id.tv_failed_reason);

        powerContainer = contentView.findViewById(R.id.container_power);
        failedContainer = contentView.findViewById(R.id.container_failed);

        scrollInfoView.setOnCorrectListener(this);

        closeImage.setOnClickListener(this);
        getRightNowText.setOnClickListener(this);
        authenticationText.setOnClickListener(this);
        goServerText.setOnClickListener(this);


        // The layout's own text is reused; the builder gets the keyword "详细说明 >", a link span and
        // a color from R.color, then writes the result back into the same view.
        String powerDesc = powerContentText.getText().toString();
        HighlightTextBuilder textBuilder = new HighlightTextBuilder();
        textBuilder.context = contentView.getContext();
        textBuilder.targetView = powerContentText;
        textBuilder.setText(powerDesc);
        textBuilder.firstKeyword = "详细说明 >";
        textBuilder.setLinkSpan(new NoUnderlineClickableSpan() {
            @Override
            public final void onClick(View view) {
                // The flag is read at tap time, so a later change to infoVisible affects the next
                // info popup that opens.
                boolean infoVisible = PopGetMusicCopyright.this.infoVisible;
                Activity act = AppBootstrap.getCurrentActivity();
                PopCopyrightInfo pop2 = new PopCopyrightInfo(act);
                // This window is the info popup's confirm listener, so a confirmation there
                // reaches this window.
                pop2.confirmListener = PopGetMusicCopyright.this;
                if (infoVisible) {
                    pop2.correctButton.setVisibility(View.VISIBLE);
                    pop2.cancelButton.setVisibility(View.VISIBLE);
                } else {
                    pop2.correctButton.setVisibility(View.GONE);
                    pop2.cancelButton.setVisibility(View.GONE);
                }

                pop2.showPopupWindow();
            }
        });
        textBuilder.applyColorSpan(contentView.getContext().getColor(R.color.color_217BC6));
        textBuilder.showText();
    }

    /**
     * 发起购买操作
     */
    public final void purchaseCopyright() {
        // When the VIP feature is available and the channel is zero, the host application opens a
        // page and this window is dismissed without placing an order; every other case falls
        // through to the order.
        if (AppStateManager.checkFunctionAvailable(FeatureKey.Vip)) {
            if (!AppStateManager.isChannelNotZero()) {
                AppNavigator.NavigationListener host = AppNavigator.getInstance().listener;
                Activity activity = getContext();
                Intent intent = new Intent();
                ((IApplication) host).openPage(activity, intent);
                // Posted rather than called, so the dismissal runs after the page request has been
                // handed off.
                mainHandler.post(this::dismiss);
                return;
            }
        }
        // 显示加载中状态
        loadingContainer.post(() -> loadingContainer.setVisibility(View.VISIBLE));
        // The order reads the pay method from goods, so the current choice in the pay type
        // container is copied in first; goods must not be null here, and onClick checks that
        // before it calls this method or opens the notice reminder.
        goods.payType = payTypeContainer.getPayType();
        // 整个支付流程就是：下单 → 打开支付页面 → 支付 → 回调结果
        BeltaRaCopyrightManager.placeOrder(musicItem.getId(), goods, PopGetMusicCopyright.this);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeImage) {
            dismiss();
        } else if (v == getRightNowText) {
            // A true result ends the click early, here and in the authentication branch below.
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }

            if (goods == null) {
                Toast.makeText(getContext(), "暂时无法申请版权，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }

            // Funnel step 3 is reported on every tap that passes the two checks, even when the
            // user then declines the notice.
            tracker.reportFunnelEvent(3, FunnelReporter.funnelId2029);

            // 未勾选版权需知时，先弹窗确认协议
            if (!protocolView.checkBox.isChecked()) {
                Context mContext = (Context) java.util.Objects.requireNonNull(protocolView.context);
                String strContent = mContext.getString(com.prilabex.baselib.R.string.string_copyright_protocol);
                String strAgree = mContext.getString(com.prilabex.baselib.R.string.string_agree);
                String strDisagree = mContext.getString(com.prilabex.baselib.R.string.string_disagree);

                PopReminder popReminder = new PopReminder(Objects.requireNonNull(mContext));
                popReminder.showPopupWindow();
                popReminder.setButtonTexts(strAgree, strDisagree);
                popReminder.showTwoButtons(strContent, view -> {
                            popReminder.dismiss();
                            onConfirm(true);
                        },
                        new ClickHandler(0, popReminder, this));
                popReminder.showAgreementText(true);
                popReminder.showPopupWindow();
                return;
            }

            purchaseCopyright();
        } else if (v == authenticationText) {
            if (CommonUtils.checkNetworkAndNotify()) {
                return;
            }

            tracker.reportFunnelEvent(5, FunnelReporter.funnelId2029);
            // BeltaRaCopyrightManager.callback is a single static slot, so only the window
            // that opened authentication last receives onAuthPassed.
            int musicId = musicItem.getId();
            Activity activity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(activity, BeltaRaAuthUserInfoActivity.class);
            // The activity receives the music id under "KEY_MUSIC_ID".
            intent.putExtra("KEY_MUSIC_ID", musicId);
            activity.startActivity(intent);
            BeltaRaCopyrightManager.callback = this;
        } else if (v == goServerText) {
            AppNavigator.getInstance().openCustomerService();
        }
    }

    /**
     * Switches to the state where only authentication is left: the authentication button and power
     * container show, and the getting text, failure view, pay group and customer service button
     * hide.
     */
    public final void showAuthenticationState() {
        authenticationText.setVisibility(View.VISIBLE);
        powerContainer.setVisibility(View.VISIBLE);

        copyrightGettingText.setVisibility(View.GONE);
        failedContainer.setVisibility(View.GONE);

        payGroup.setVisibility(View.GONE);
        goServerText.setVisibility(View.GONE);
    }

    /**
     * Switches to the waiting state: the getting text and power container show, and the failure
     * view, customer service button, authentication button and pay group hide; neither state
     * method touches the loading view or the failure reason text.
     */
    public final void showGettingState() {
        copyrightGettingText.setVisibility(View.VISIBLE);
        powerContainer.setVisibility(View.VISIBLE);

        failedContainer.setVisibility(View.GONE);
        goServerText.setVisibility(View.GONE);

        authenticationText.setVisibility(View.GONE);
        payGroup.setVisibility(View.GONE);
    }

    /**
     * Stores the item the other actions read, refreshes the shown data and starts the pay state
     * query, so calling it again repeats all three.
     */
    public final void bindMusic(MusicHistoryEntity.ResultBean.MusicListBean item) {
        this.musicItem = item;

        // Looks up a running generation task with the same id in MusicProgressManage.
        BeltaRaListEntity activeTask = MusicProgressManage.findByMusicId(item.getId());
        if (activeTask != null && activeTask.coverIsLoad) {
            // 如果此次任务存在，且封面已经下载完成，则优先加载本地的封面路径图片
            AppUtils.loadImageByUrl(coverImage.getContext(), activeTask.localCoverUrl, coverImage);
        } else {
            // 否则加载网络图片
            AppUtils.loadImageByUrl(coverImage.getContext(), item.getCoverUrl(), coverImage);
        }
        musicNameText.setText(item.getTitle());
        musicStyleText.setText(item.getTags());
        musicTimeText.setText(item.getAddTime());

        // Shown before the request goes out; the text views above are filled whatever the query
        // returns.
        loadingContainer.post(() -> loadingContainer.setVisibility(View.VISIBLE));

        // 查询版权支付状态
        int musicId = musicItem.getId();
        Activity activity = AppBootstrap.getCurrentActivity();
        // The form carries the app code, the parameter from AttributionManager and the music id as
        // a decimal string, for example "123" for id 123.
        FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE").add("param", AttributionManager.buildParam())
                .add("musicId", String.valueOf(musicId)).build();
        // The answer goes to a CheckPayCallback that holds the current activity, this window and
        // the id.
        DataService.postEnqueue(BackendUrl.url("https://server.example").concat("/papp/check_pay"), body,
                new BeltaRaCopyrightManager.CheckPayCallback(activity, this, musicId));
    }

    /**
     * Safe to call off the main thread because both steps are posted: the loading container task
     * through the view, and the state update through mainHandler.
     */
    @Override
    public final void postPayResult(final int musicId, final boolean resultFlag) {
        loadingContainer.post(new j_2(20, PopGetMusicCopyright.this));
        mainHandler.post(new CopyrightStateUpdater(PopGetMusicCopyright.this, musicId, resultFlag));
    }

    /**
     * Ticks the notice box, which the get button checks before it purchases.
     */
    @Override
    public final void onAgree() {
        protocolView.setCbChecked(true);
    }

    /**
     * Confirming the copyright notice counts as agreeing to it.
     */
    @Override
    public final void onConfirm() {
        onAgree();
    }

    /**
     * After a payment, whatever its outcome, the pay state is asked from the server again.
     */
    @Override
    public final void onResult(boolean success) {
        // Uses the stored musicItem, so the cover, texts, loading view and check_pay request all
        // run again.
        bindMusic(musicItem);
    }

    /**
     * Handles the order result: the loading container task is posted for every code, only code 1
     * goes on to payment, and msg is passed unchanged to the pay call.
     */
    @Override
    public final void onPairResult(int code, String msg, String payType) {
        loadingContainer.post(new j_2(20, PopGetMusicCopyright.this));

        // 只处理下单CODE = 1 的情况
        if (code == 1) {
            PayManager instance = PayManager.getInstance();
            // successTip is set on every code-1 result, before either pay path starts.
            instance.successTip = "支付成功";
            // 下单成功,打开支付页面
            Activity act = AppBootstrap.getCurrentActivity();

            // Only the exact string "ali" picks startPay; any other value, including null, takes
            // the sendWeChatPay path, with autoFinish set to false first.
            if ("ali".equals(payType)) {
                instance.startPay(act, false, false, msg, PopGetMusicCopyright.this);
            } else {
                instance.autoFinish = false;
                instance.sendWeChatPay(act, msg, PopGetMusicCopyright.this);
            }
        }
    }

    /**
     * Code 1 stores the goods and shows the price without a zero fraction: 99.0 shows as "99",
     * 99.5 shows as "99.5". Any other code leaves goods unchanged and calls dismiss().
     */
    @Override
    public final void onGoodsUpdated(int code, GoodsEntity goods) {
        if (code == 1) {
            this.goods = goods;

            float price = goods.price;
            String fastPrice = String.valueOf(price);
            try {
                String[] arrPrice = fastPrice.split("\\.");
                String tailPrice = arrPrice[arrPrice.length - 1];
                if (tailPrice.equals("0")) {
                    int intPrice = (int) price;
                    fastPrice = String.valueOf(intPrice);
                } else {
                    fastPrice = String.valueOf(price);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fastPrice = String.valueOf(price);
            }
            // Locale.CHINA fixes the formatting whatever the device locale; a price of 99.0 gives
            // the label "证书代办&官费 ￥99".
            Locale locale = Locale.CHINA;
            String title = String.format(locale, "证书代办&官费 ￥%s", fastPrice);
            getRightNowText.setText(title);
        } else {
            dismiss();
        }
    }

    /**
     * performClick re-runs the authentication branch of onClick: unless the network check stops
     * it, funnel step 5 is reported again, the user info activity opens again and this window is
     * registered again as BeltaRaCopyrightManager.callback.
     */
    @Override
    public final void onAuthPassed(boolean passed) {
        // Runs after authentication: it refreshes app state, reports funnel step 4, posts a k_2
        // task on the getting text and then clicks the authentication button again.
        AppStateManager.refresh();
        tracker.reportFunnelEvent(4, FunnelReporter.funnelId2029);
        copyrightGettingText.post(new k_2(19, this));
        authenticationText.performClick();

        // If MusicShareManager holds a share state callback, it is treated as a
        // PopMusicAboutShareWindowV3 and a ShareWaitRunnable built with 1 is posted on its content
        // layout.
        MusicShareManager.ShareStateCallback shareStateCallback = MusicShareManager.shareStateCallback;
        if (shareStateCallback != null) {
            PopMusicAboutShareWindowV3 shareWindow = (PopMusicAboutShareWindowV3) shareStateCallback;
            shareWindow.contentLayout.post(new ShareWaitRunnable(shareWindow, 1));
        }
    }

    @Override
    public final void onConfirm(boolean confirm) {
        if (confirm) {
            purchaseCopyright();
        }
        protocolView.setCbChecked(confirm);
    }

    public interface ResultCallback {
        void onResult(String result);
    }
}

package com.prilabex.libaimusic.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.core.AppBootstrap;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.databinding.LayoutAiCopyrightControlViewBinding;
import com.prilabex.libaimusic.mgr.VipCopyrightDialogHelper;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.pop.PopUpdateVipCopyright;
import com.prilabex.libaimusic.ui.BeltaRaCopyrightPreviewActivity;

/**
 * 获取音乐版权
 */
public class AiCopyrightControlView extends FrameLayout implements View.OnClickListener {

    public final Context context;
    public TextView statusText;
    /**
     * Set only by updateCopyrightState; onClick dereferences it without a null check.
     */
    public MusicHistoryEntity.ResultBean.MusicListBean music;


    public FunnelReporter eventTracker;

    public AiCopyrightControlView(Context context) {
        this(context, null);
    }

    public AiCopyrightControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiCopyrightControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);
        eventTracker = FunnelReporter.getInstance();

        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without attaching, then added as the single child below.
        LayoutAiCopyrightControlViewBinding root = LayoutAiCopyrightControlViewBinding.inflate(inflater, this, false);
        statusText = root.tvPlayCopyright;
        // Initialize views
        setOnClickListener(this);
        addView(root.getRoot());

    }

    public final void updateCopyrightState(MusicHistoryEntity.ResultBean.MusicListBean music) {
        this.music = music;
        boolean isNoCopyright = music.getIsNoCopyright();
        boolean isGettingCopyright = music.getIsGettingCopyright();
        boolean isCopyrightSuccess = music.getIsCopyrightSuccess();

        if (isNoCopyright) {
            // 无版权
            statusText.setText("获取版权");
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(statusText, 0, R.mipmap.home_hqbq_icon, 0, 0);
            statusText.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_F6F6F6));
        } else if (isGettingCopyright) {
            // 获取中
            statusText.setText("版权获取中");
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(statusText, 0, R.mipmap.home_hqbq_icon_jxz, 0, 0);
            statusText.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_02BC92));

        } else if (isCopyrightSuccess) {
            // 成功
            statusText.setText("查看版权");
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(statusText, 0, R.mipmap.home_hqbq_icon_ck, 0, 0);
            statusText.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_DAB395));
        } else {
            // 失败
            statusText.setText("版权获取失败");
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(statusText, 0, R.mipmap.home_hqbq_icon_failer, 0, 0);
            statusText.setTextColor(context.getColor(com.prilabex.baselib.R.color.color_DF3232));
        }
    }

    @Override
    public final void onClick(View v) {
        if (music.getIsCopyrightSuccess()) {
            String certificateUrl = music.getCertificateUrl();
            Activity activity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(activity, BeltaRaCopyrightPreviewActivity.class);
            intent.putExtra("KEY_BUNDLE_DATA", certificateUrl);
            activity.startActivity(intent);
        } else if (AppStateManager.isHadCopyrightFunc()) {
            // 上报漏斗
            eventTracker.reportFunnelEventWithInherit(2, FunnelReporter.funnelId2029);

            // After a request is submitted, the item is marked as in progress and its apply time
            // stored. The chip is redrawn and the app's tabs are refreshed.
            PopGetMusicCopyright.ResultCallback callback = new PopGetMusicCopyright.ResultCallback() {
                @Override
                public void onResult(String applyTime) {
                    music.setCopyrightGetting();
                    music.applyTime = applyTime;
                    updateCopyrightState(music);
                    AppStateManager.refreshTabs();
                }
            };
            PopGetMusicCopyright pop = new PopGetMusicCopyright(AppBootstrap.getCurrentActivity());
            pop.callback = callback;
            pop.bindMusic(music);
            pop.showPopupWindow();
        } else {
            // 上报漏斗
            eventTracker.reportFunnelEvent(2, FunnelReporter.funnelId2033);

            VipCopyrightDialogHelper.show(new PopUpdateVipCopyright.PayCallback() {

                @Override
                public void onSuccess() {
                    performClick();
                }
            });
        }
    }
}

package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommentManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.SpConfig;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

import xe.f_2;

/**
 * sourceTag goes into every reported event name. With sourceTag "Home", a tap on goCommentText
 * reports "goHome_comment".
 */
public class PopOppoCommentReminder extends BasePopupWindow implements View.OnClickListener {

    public TextView goCommentText;
    public TextView contentText;
    public LottieAnimationView lottieView;
    public final CommentManager commentManager;
    public TextView afterMomentText;
    public String sourceTag;

    public PopOppoCommentReminder(Application application) {
        super(application);
        Context application_Y = new WeakReference<>(application).get();
        commentManager = CommentManager.getInstance();
        SpConfig.getInstance();
        G(false);
        H(false);
        sourceTag = "";
    }

    @Override
    public final Animator B() {
        m3.d_2 builder = new m3.d_2();
        builder.a(f_2.u);
        return builder.j();
    }

    @Override
    public final void D(View contentView) {
        ImageView logoImage = contentView.findViewById(R.id.img_logo);
        goCommentText = contentView.findViewById(R.id.tv_go_comment);
        contentText = contentView.findViewById(R.id.tv_content);
        lottieView = contentView.findViewById(R.id.lottie_comment);
        afterMomentText = contentView.findViewById(R.id.tv_after_moment);

        goCommentText.setOnClickListener(this);
        afterMomentText.setOnClickListener(this);

        Context context = d;
        LottieAnimationView lv_view = this.lottieView;
        String comment = context != null ? context.getString(R.string.format_lottie_name_anim_json, "comment") : null;
        if (lv_view != null) lv_view.setAnimation(comment);
        // A repeat count of -1 makes the Lottie animation loop indefinitely.
        if (lv_view != null) lv_view.setRepeatCount(-1);
        // If the layout has no R.id.lottie_comment view, setup ends here with a
        // NullPointerException.
        if (lv_view == null) {
            throw new NullPointerException("请调用 lottie(LottieAnimationView) 以配置您的 LottieAnimationView");
        }
        lv_view.B.add(LottieAnimationView.a_2.PLAY_OPTION);
        lv_view.v.j();
    }

    @Override
    public final void I() {
        super.I();
        AppStateManager.reportEvent(d, "show" + sourceTag + "_comment");
    }

    @Override
    public final void onClick(View v) {
        // r() runs before the branch, so it runs on every tap, including the no-network path that
        // returns early.
        r();
        if (v == goCommentText) {
            // Without a network, the market page is not opened and no "go" event is reported. Only
            // the toast is shown.
            if (!CommonUtils.isNetworkAvailable(d)) {
                Toast.makeText(d, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            commentManager.goToMarketComment();
            AppStateManager.reportEvent(d, "go" + sourceTag + "_comment");
        } else if (v == afterMomentText) {
            AppStateManager.reportEvent(d, "cancel" + sourceTag + "_comment");
        }
    }

    @Override
    public final boolean u() {
        // This reports the same cancel event as the afterMomentText tap, so both ways of leaving
        // count alike.
        AppStateManager.reportEvent(d, "cancel" + sourceTag + "_comment");
		return super.u();
    }

    @Override
    public final View x() {
        return q(R.layout.pop_oppo_comment_reminder);
    }

    @Override
    public final Animator z() {
        m3.d_2 builder = new m3.d_2();
        builder.a(f_2.v);
        return builder.g();
    }
}

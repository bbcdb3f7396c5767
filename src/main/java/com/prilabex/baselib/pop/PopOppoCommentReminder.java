/*
 * Shows a comment reminder popup that slides up from the bottom, plays a looping Lottie animation,
 * and reports show, go and cancel events whose names embed sourceTag. onViewCreated binds the two
 * text buttons and starts the animation. showPopupWindow reports the show event, and onClick and
 * onBackPressed report how the popup was left. Outside taps neither close it nor pass through, so
 * it closes only through its buttons or the back key.
 */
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
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;


public class PopOppoCommentReminder extends BasePopupWindow implements View.OnClickListener {

    public TextView goCommentText;
    public TextView contentText;
    public LottieAnimationView lottieView;
    public final CommentManager commentManager;
    public TextView afterMomentText;
    /**
     * Inserted between the verb and "_comment" in every event name. With the default empty tag a
     * show reports "show_comment", and a tag "Main" gives "showMain_comment". It is read at each
     * report, so it must be set before showPopupWindow.
     */
    public String sourceTag;

    public PopOppoCommentReminder(Application application) {
        super(application);
        Context application_Y = new WeakReference<>(application).get();
        commentManager = CommentManager.getInstance();
        SpConfig.getInstance();
        // With both flags off, a tap outside the content is ignored rather than closing the popup
        // or reaching views beneath it.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        sourceTag = "";
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
        ImageView logoImage = contentView.findViewById(R.id.img_logo);
        goCommentText = contentView.findViewById(R.id.tv_go_comment);
        contentText = contentView.findViewById(R.id.tv_content);
        lottieView = contentView.findViewById(R.id.lottie_comment);
        afterMomentText = contentView.findViewById(R.id.tv_after_moment);

        goCommentText.setOnClickListener(this);
        afterMomentText.setOnClickListener(this);

        Context context = getContext();
        LottieAnimationView lv_view = this.lottieView;
        // The animation name is filled into a format string with "comment". With no context it
        // stays null.
        String comment = context != null ? context.getString(R.string.format_lottie_name_anim_json, "comment") : null;
        if (lv_view != null) lv_view.setAnimation(comment);
        // A repeat count of -1 makes Lottie loop the animation without end.
        if (lv_view != null) lv_view.setRepeatCount(-1);
        if (lv_view == null) {
            throw new NullPointerException("请调用 lottie(LottieAnimationView) 以配置您的 LottieAnimationView");
        }
        lv_view.playAnimation();
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        AppStateManager.reportEvent(getContext(), "show" + sourceTag + "_comment");
    }

    @Override
    public final void onClick(View v) {
        // dismiss() runs before the branch, so it runs on every tap, including the no-network path that
        // returns early.
        dismiss();
        if (v == goCommentText) {
            // With no network, the market page is not opened and no go event is reported. A short
            // toast is shown instead.
            if (!CommonUtils.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            commentManager.goToMarketComment();
            AppStateManager.reportEvent(getContext(), "go" + sourceTag + "_comment");
        } else if (v == afterMomentText) {
            // Choosing later reports the same cancel event as the back key.
            AppStateManager.reportEvent(getContext(), "cancel" + sourceTag + "_comment");
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back reports cancel first, then leaves the dismiss decision and the return value to the
        // base.
        AppStateManager.reportEvent(getContext(), "cancel" + sourceTag + "_comment");
		return super.onBackPressed();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_oppo_comment_reminder);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}

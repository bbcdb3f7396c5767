/*
 * Builds the agreement popup's description text so that its two bracketed titles are tappable,
 * coloured and bold links to the user agreement and privacy policy pages. Outside taps neither
 * dismiss the popup nor reach views behind it. Agree runs the post-agreement startup through the
 * SplashActivity set as callback, stores the protocol_agree flag and dismisses the popup. Disagree
 * finishes the host activity, and rapid repeat taps are dropped by ClickUtils.
 */
package com.prilabex.baselib.pop;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;



import app.core.AppBootstrap;

import click.ClickUtils;

import com.bytedance.ads.convert.BDConvert;
import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.HighlightTextBuilder;
import com.prilabex.echoaiyjcq.ui.SplashActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * First-launch protocol popup. Agreeing runs the deferred app initialisation; disagreeing finishes
 * the activity.
 */
public class PopProtocol extends BasePopupWindow implements View.OnClickListener {

    public TextView disagreeButton;
    public TextView descriptionView;
    public TextView agreeButton;
    public SpConfig spHelper;
    /**
     * Must be a SplashActivity, because onClick casts it; while it is null, agree does nothing.
     */
    public ProtocolCallback callback;

    public PopProtocol(Context context) {
        super(context);
    }

    /**
     * Both the show and dismiss animations are plain alpha fades.
     */
    @Override
    public final Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(View contentView) {
        agreeButton = contentView.findViewById(R.id.tv_protocol_agree);
        descriptionView = contentView.findViewById(R.id.tv_protocol_desc);
        disagreeButton = contentView.findViewById(R.id.tv_protocol_disagree);
        // A transparent highlight colour keeps tapped link text from showing a coloured highlight.
        descriptionView.setHighlightColor(getContext().getColor(R.color.color_trans_0));
        spHelper = SpConfig.getInstance();
        String text = descriptionView.getText().toString();
        // The link spans use the current activity as their context, not the popup's.
        Context context = AppBootstrap.getCurrentActivity();
        HighlightTextBuilder highlighter = new HighlightTextBuilder();
        highlighter.context = context;
        highlighter.targetView = descriptionView;
        highlighter.setText(text);
        highlighter.firstKeyword = "《用户协议》";
        highlighter.secondKeyword = "《隐私政策》";
        highlighter.setLinkSpans(BackendUrl.url("https://agreements.example/AiUserAgreement?a=echoaimusic"),
                BackendUrl.url("https://agreements.example/privacyAgreement?a=echoaimusic&t=5"));
        highlighter.applyColorSpans(context.getColor(R.color.color_6782FF));
        StyleSpan firstBoldSpan = new StyleSpan(Typeface.BOLD);
        StyleSpan secondBoldSpan = new StyleSpan(Typeface.BOLD);
        // Bold is added only when both titles are found; if the text holds just the first,
        // secondBoldStart is -1 and neither title is bolded.
        int firstBoldStart = highlighter.text.indexOf(highlighter.firstKeyword);
        int secondBoldStart = highlighter.text.indexOf(highlighter.secondKeyword);
        if (firstBoldStart != -1 && secondBoldStart != -1) {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a title's start bold too, but not
            // text inserted at its end.
            highlighter.spannable.setSpan(firstBoldSpan, firstBoldStart, firstBoldStart + highlighter.firstKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            highlighter.spannable.setSpan(secondBoldSpan, secondBoldStart, secondBoldStart + highlighter.secondKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        highlighter.showText();
        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
        setOutSideTouchable(false);
        setOutSideDismiss(false);
    }

    @Override
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view == agreeButton) {
            ProtocolCallback callback = this.callback;
            if (callback == null) {
                return;
            }
            SplashActivity activity = (SplashActivity) callback;
            // The deferred app init runs before the conversion init and the activity's
            // onProtocolAgreed. The flag is saved only after all three return, so a throw in any
            // of them leaves protocol_agree unset and the popup open.
            AppBootstrap.initAfterProtocolAgreed();
            BDConvert.INSTANCE.init(activity, activity);
            activity.onProtocolAgreed();
            SpConfig.getPreferences().edit().putBoolean("protocol_agree", true).apply();
            dismiss();
        } else if (view == disagreeButton) {
            getContext().finish();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_protocol);
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    /**
     * Declares no methods; onClick reaches the activity by casting the callback to SplashActivity.
     */
    public interface ProtocolCallback {

    }
}

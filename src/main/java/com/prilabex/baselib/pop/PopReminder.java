package com.prilabex.baselib.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.HighlightTextBuilder;

import androidx.fragment.app.Fragment;

import razerdp.basepopup.BasePopupWindow;

public class PopReminder extends BasePopupWindow implements View.OnClickListener {

    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * One of the show methods must set it before showAgreementText, which searches it.
     */
    public String message;
    public TextView messageView;

    public PopReminder(Context context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        messageView = contentView.findViewById(R.id.tv_dialog_msg);
        confirmButton = contentView.findViewById(R.id.tv_correct);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        // Only cancel gets this popup's onClick handler; confirm has no default listener.
        cancelButton.setOnClickListener(this);
    }

    /**
     * Sets the message and confirm listener, and blocks outside taps from dismissing or passing
     * through; cancel keeps its default dismiss listener.
     */
    public final void showSingleButton(String text, View.OnClickListener listener) {
        message = text;
        messageView.setText(text);
        confirmButton.setOnClickListener(listener);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    /**
     * Unlike the single-button form, this leaves the outside-tap settings as they are.
     */
    public final void showTwoButtons(String text, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        message = text;
        messageView.setText(text);
        confirmButton.setOnClickListener(confirmListener);
        // This replaces the default cancel listener, so cancel no longer calls dismiss() unless the
        // given listener does.
        cancelButton.setOnClickListener(cancelListener);
    }

    public final void setButtonTexts(String confirmText, String cancelText) {
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
    }

    /** showSingleButton under the name SettingV2Activity calls. */
    public final void setContent(String text, View.OnClickListener listener) {
        showSingleButton(text, listener);
    }

    /** showTwoButtons under the name PopApplicationReason calls. */
    public final void setContent(String text, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        showTwoButtons(text, confirmListener, cancelListener);
    }

    /** setButtonTexts under the name PopApplicationReason calls. */
    public final void setButtonText(String confirmText, String cancelText) {
        setButtonTexts(confirmText, cancelText);
    }

    /**
     * The message must contain 《 and 》, or indexOf returns -1 and substring throws.
     */
    public final void showAgreementText(boolean isSingle) {
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        HighlightTextBuilder highlighter = new HighlightTextBuilder();
        // The bold, size-16 pass runs only for messages that begin with this text.
        if (message.startsWith("加入会员需要您详细阅读并同意")) {
            highlighter.context = getContext();
            highlighter.targetView = messageView;
            highlighter.setText(message);
            highlighter.firstKeyword = "加入会员需要您详细阅读并同意";
            // This pass's spannable is reused by the two-title branch; the single-title branch
            // starts again from the plain message and so has no bold lead-in.
            highlighter.applyBoldSpan();
            highlighter.applyTextSize(16, false);
        }
        if (isSingle) {
            // Takes the text from the first 《 through the first 》; for example, "Read 《Terms》 now"
            // gives "《Terms》".
            String singleAgreementName = message.substring(message.indexOf("《"), message.indexOf("》") + 1);
            HighlightTextBuilder agreementHighlighter = new HighlightTextBuilder();
            agreementHighlighter.context = getContext();
            agreementHighlighter.targetView = messageView;
            agreementHighlighter.setText(message);
            agreementHighlighter.firstKeyword = singleAgreementName;
            agreementHighlighter.setLinkSpan(new CopyrightClickListener());
            agreementHighlighter.applyColorSpan(getContext().getColor(R.color.color_AEAEAE));
            agreementHighlighter.applyTextSize(14, false);
            agreementHighlighter.showText();
        } else {
            String firstAgreementName = message.substring(message.indexOf("《"), message.indexOf("》") + 1);
            // Example: for "Read 《A》 and 《B》" the names are 《A》 and 《B》; with only one bracketed
            // title, both names are the same.
            String secondAgreementName = message.substring(message.lastIndexOf("《"), message.lastIndexOf("》") + 1);
            DeviceHelper.logError("tracelog 协议内容 = " + message);
            DeviceHelper.logError("tracelog 协议名称1 = " + firstAgreementName);
            DeviceHelper.logError("tracelog 协议名称2 = " + secondAgreementName);
            HighlightTextBuilder agreementHighlighter = new HighlightTextBuilder();
            agreementHighlighter.context = getContext();
            agreementHighlighter.targetView = messageView;
            agreementHighlighter.setText(message);
            // If the bold pass ran, its non-empty spannable replaces the fresh one, so the bold
            // lead-in and the links end up in one text; otherwise the fresh spannable stays.
            agreementHighlighter.spannable = highlighter.spannable.toString().equals("") ? agreementHighlighter.spannable : highlighter.spannable;
            agreementHighlighter.firstKeyword = firstAgreementName;
            agreementHighlighter.secondKeyword = secondAgreementName;
            agreementHighlighter.setLinkSpans(AppStatusStore.getAgreementUrl(firstAgreementName), AppStatusStore.getAgreementUrl(secondAgreementName));
            agreementHighlighter.applyColorSpans(getContext().getColor(R.color.color_AEAEAE));
            agreementHighlighter.applyTextSize(14, true);
            agreementHighlighter.showText();
        }
    }

    /**
     * Reached only through cancel's default listener, so every tap that gets here dismisses the
     * popup.
     */
    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_layout_reminder);
    }

    public PopReminder(Fragment host) {
        super(host);
    }

    /** showPopupWindow under the name the log-out listener calls. */
    public final void showPopup() {
        showPopupWindow();
    }
}

/*
 * Shows a permission-notice popup for a feature, which only its buttons can close. The message
 * text from the layout gets its keyword bolded, colored, and made into a link that toggles an
 * extra info line; tapping that line or either container hides it again. Confirm needs a listener.
 * It then dismisses, runs the listener, and stores in the user bean that this permission was
 * accepted, so callers can check hadFuncUsePerm before showing it again.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.NoUnderlineClickableSpan;
import com.prilabex.baselib.utils.HighlightTextBuilder;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 特色功能使用权限说明
 */
public class PopFuncUsePerm extends BasePopupWindow implements View.OnClickListener {

    public ConstraintLayout rootContainer;
    public ConstraintLayout dataContainer;
    public TextView messageText;
    public TextView specialInfoText;
    public TextView cancelText;
    public TextView correctText;

    public PermConfirmListener confirmListener;

    public PopFuncUsePerm(Activity activity) {
        super(activity);
        // Outside taps neither dismiss nor pass through, so cancel and confirm are the only ways
        // to close it.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(View view) {
        this.rootContainer = view.findViewById(R.id.container_root);
        this.dataContainer = view.findViewById(R.id.container_data);
        this.messageText = view.findViewById(R.id.tv_dialog_msg);
        this.specialInfoText = view.findViewById(R.id.tv_special_info);
        this.cancelText = view.findViewById(R.id.tv_cancel);
        this.correctText = view.findViewById(R.id.tv_correct);

        rootContainer.setOnClickListener(this);
        dataContainer.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        correctText.setOnClickListener(this);
        specialInfoText.setOnClickListener(this);

        // The message starts from the text set in the layout, so the highlighting below styles
        // whatever that resource holds.
        String dialogMgs = messageText.getText().toString();
        HighlightTextBuilder helper = new HighlightTextBuilder();
        helper.context = getContext();
        helper.targetView = messageText;
        // The text is set before the keyword and spans are applied, and showText() is called last
        // to put the built text into messageText.
        helper.setText(dialogMgs);
        helper.firstKeyword = "特定功能";
        helper.applyBoldSpan();
        helper.setLinkSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the linked keyword toggles the extra info line; tapping the line itself
                // or either container (see onClick) only hides it.
                if (specialInfoText.getVisibility() == View.VISIBLE) {
                    specialInfoText.setVisibility(View.GONE);
                } else {
                    specialInfoText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The parent draw state is applied first, then underline is forced back on, so the
                // link is drawn underlined.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        });
        helper.applyColorSpan(getContext().getColor(R.color.color_5B88FE));
        helper.showText();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_func_use_perm);
    }

    @Override
    public final void onClick(View v) {
        if (v == correctText) {
            // Without a listener, confirm does nothing and the popup stays open, and the
            // permission flag is not saved.
            if (confirmListener == null) {
                return;
            }
            dismiss();
            confirmListener.onConfirm();
            //保存一下
            AppStatusStore.getUserBean().hadFuncUsePerm = true;
            AppStatusStore.saveUserBean();
        } else if (v == cancelText) {
            dismiss();
        } else if (v == specialInfoText || v == dataContainer || v == rootContainer) {
            specialInfoText.setVisibility(View.GONE);
        }
    }

    public interface PermConfirmListener {
        void onConfirm();
    }
}

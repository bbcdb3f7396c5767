/*
 * Shows a popup telling the user that the input contained banned content. It can show the
 * offending text under a longer title, or only a short title when there is none. Both the OK and
 * close buttons simply dismiss it. It can be built from an Activity or attached to a Dialog, and
 * in both cases it gets a translucent black background.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 输入内容违规提示弹窗
 */
public class PopInputIllegalReminder extends BasePopupWindow implements View.OnClickListener {

    public TextView titleText;
    public TextView contentText;
    public TextView okText;
    public ImageView closeImage;

    public PopInputIllegalReminder(Activity activity) {
        super(activity);
        setBackgroundColor(activity.getColor(R.color.color_trans_black_70));
    }

    @Override
    public final void onViewCreated(View view) {
        this.contentText = view.findViewById(R.id.tv_illegal_content);
        this.okText = view.findViewById(R.id.tv_ok);
        this.closeImage = view.findViewById(R.id.img_pop_close);
        this.titleText = view.findViewById(R.id.tv_title);

        okText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_input_illegal_reminder);
    }

    /**
     * Needs onViewCreated to have run, since the title and content views are only assigned there.
     * Null or "" gives the short title with the content line hidden; any other text is shown in
     * full under the longer title.
     */
    public final void setIllegalContent(String content) {
        if (TextUtils.isEmpty(content)) {
            titleText.setText("您输入的内容中包含违规内容");
            contentText.setVisibility(View.GONE);
        } else {
            titleText.setText("您输入的内容中包含违规内容，如下");
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the OK and close views have this listener, so any click here closes the popup.
        dismiss();
    }

    /**
     * Attaches the popup to a Dialog; the activity is used only to resolve the background color.
     */
    public PopInputIllegalReminder(Dialog dialog, Activity activity) {
        super(dialog);
        setBackgroundColor(activity.getColor(R.color.color_trans_black_70));
    }
}

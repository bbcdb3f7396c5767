/*
 * Shows an informational popup over a background color. It closes from an outside touch, the close
 * icon or its single button, and no click writes any state.
 */
package com.prilabex.echoaiyjcq.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prilabex.echoaiyjcq.R;

import razerdp.basepopup.BasePopupWindow;

public class PopRalneRixNoSatisfy extends BasePopupWindow implements View.OnClickListener{
    public ImageView ivClose;
    public TextView tvBtn;

    public PopRalneRixNoSatisfy(FragmentActivity t) {
        super(t);
        setBackgroundColor(t.getColor(R.color.pop_bg));
        // Both outside flags are on, so a tap outside the content dismisses the popup.
        setOutSideDismiss(true);
        setOutSideTouchable(true);
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        ImageView ivIcon = (ImageView) contentView.findViewById(R.id.iv_icon);
        ivClose = (ImageView) contentView.findViewById(R.id.img_close);
        tvBtn = (TextView) contentView.findViewById(R.id.tv_rule2_btn);
        ivClose.setOnClickListener(this);
        tvBtn.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The close icon and the button do the same thing: each only dismisses.
        if(v == ivClose){
            dismiss();
        }else if(v == tvBtn){
            dismiss();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_ai_ai_cover_no_satisfy);
    }
}

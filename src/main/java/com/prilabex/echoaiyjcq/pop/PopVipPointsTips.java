/*
 * Shows the static VIP points tips layout over the black_60 background color, with no click
 * handling of its own, so closing is left to BasePopupWindow's default behaviour.
 */
package com.prilabex.echoaiyjcq.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilabex.echoaiyjcq.R;

import app.core.AppBootstrap;

import razerdp.basepopup.BasePopupWindow;

public class PopVipPointsTips extends BasePopupWindow {
    public PopVipPointsTips(Context t) {
        super(t);
        // The color is resolved through the passed context, so that context must be able to read
        // app resources.
        setBackgroundColor(t.getColor(R.color.black_60));
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        TextView tvDesc  = (TextView) contentView.findViewById(R.id.tv_desc);
        AppBootstrap.getCurrentActivity();
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_vip_point_tips);
    }
}

/*
 * A clickable icon and label that open VipPayV2Activity from the current activity. Both views
 * share one handler. It drops rapid repeat clicks via ClickUtils and shows a toast when offline.
 * It then clears VipPayV2Activity.isSubscribeMode and starts the pay screen with PAGE_FROM 1 and
 * request code 1000.
 */
package com.prilabex.echoaiyjcq.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppBootstrap;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.echoaiyjcq.databinding.WidgetLayoutActiveVipStateBinding;

import click.ClickUtils;

public class BeltaRaActiveVipStateWidget extends FrameLayout implements View.OnClickListener {
    public final Context context;
    public ImageView icon;
    public TextView label;

    public BeltaRaActiveVipStateWidget(Context context2) {
        this(context2, null);
    }

    public BeltaRaActiveVipStateWidget(Context context2, AttributeSet attributeSet) {
        this(context2, attributeSet, 0);
    }

    public BeltaRaActiveVipStateWidget(Context context2, AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
        context = Objects.requireNonNull(context2);
        initViews();
    }

    public final void initViews() {
        // Clearing first means a repeat call replaces the inflated layout instead of adding a
        // second copy.
        removeAllViews();
        WidgetLayoutActiveVipStateBinding binding = WidgetLayoutActiveVipStateBinding.inflate(LayoutInflater.from(context), this, false);
        icon = binding.imageView;
        label = binding.textView;
        addView(binding.rootView);
        icon.setOnClickListener(this);
        label.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        // The toast only informs the user; the pay screen still opens when the network is
        // unavailable.
        if (!CommonUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "无法连接到网络", Toast.LENGTH_SHORT).show();
        }
        // This static field is cleared before every launch from this widget.
        VipPayV2Activity.isSubscribeMode = false;

        Activity activity = AppBootstrap.getCurrentActivity();
        Intent intent = new Intent(activity, VipPayV2Activity.class);
        intent.putExtra("PAGE_FROM", 1);
        // The result comes back to that activity's onActivityResult with request code 1000.
        activity.startActivityForResult(intent, 1000);
    }

}

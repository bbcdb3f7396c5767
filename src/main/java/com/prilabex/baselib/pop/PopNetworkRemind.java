package com.prilabex.baselib.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;

import click.ClickUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Both buttons are matched by identity in onClick, so onViewCreated must bind closeImage and retryText before
 * any tap arrives.
 */
public class PopNetworkRemind extends BasePopupWindow implements View.OnClickListener {
    public ImageView closeImage;
    public TextView retryText;

    public PopNetworkRemind(Context context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeImage = contentView.findViewById(R.id.close_dialog);
        closeImage.setOnClickListener(this);
        retryText = contentView.findViewById(R.id.retry_network);
        retryText.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == closeImage) {
            // A fast repeat tap on close returns before dismiss() runs.
            if (ClickUtils.isFastClick(view)) return;
            dismiss();
        } else if (view == retryText) {
            if (ClickUtils.isFastClick(view)) return;
        }
    }

	@Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.network_error);
    }
}

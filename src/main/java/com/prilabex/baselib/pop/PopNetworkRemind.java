package com.prilabex.baselib.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;

import click.ClickUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Both buttons are matched by identity in onClick, so D must bind closeImage and retryText before
 * any tap arrives.
 */
public class PopNetworkRemind extends BasePopupWindow implements View.OnClickListener {
    public ImageView closeImage;
    public TextView retryText;

    @Override
    public final void D(View contentView) {
        closeImage = contentView.findViewById(R.id.close_dialog);
        closeImage.setOnClickListener(this);
        retryText = contentView.findViewById(R.id.retry_network);
        retryText.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == closeImage) {
            // A fast repeat tap on close returns before r() runs.
            if (ClickUtils.isFastClick(view)) return;
            r();
        } else if (view == retryText) {
            if (ClickUtils.isFastClick(view)) return;
        }
    }

	@Override
    public final View x() {
        return q(R.layout.network_error);
    }
}

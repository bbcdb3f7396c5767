package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.utils.AppNavigator;

import razerdp.basepopup.BasePopupWindow;

/**
 * Only closeImage calls r(). Tapping payErrorServerText opens customer service and leaves this
 * popup as it is.
 */
public class PopPayError extends BasePopupWindow implements View.OnClickListener {

    public TextView payErrorServerText;
    public ImageView closeImage;

    public PopPayError(Context context) {
        super(context);

        G(false);
        H(false);
    }

    @Override
    public final Animator B() {
        m3.d_2 builder = new m3.d_2();
        builder.a(xe.a_2.p);
        return builder.j();
    }

    @Override
    public final void D(View contentView) {
        // Both ids must exist in R.layout.pop_pay_error, otherwise setOnClickListener below fails.
        payErrorServerText = contentView.findViewById(R.id.tv_click_server);
        closeImage = contentView.findViewById(R.id.img_pop_close);

        payErrorServerText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == payErrorServerText) {
            AppNavigator.getInstance().openCustomerService();
        } else if (view == closeImage) {
            r();
        }
    }

    @Override
    public final View x() {
        return q(R.layout.pop_pay_error);
    }

    @Override
    public final Animator z() {
        m3.d_2 builder = new m3.d_2();
        builder.a(xe.a_2.q);
        return builder.j();
    }
}

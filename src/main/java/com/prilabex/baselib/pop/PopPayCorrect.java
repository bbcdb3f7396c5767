package com.prilabex.baselib.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.prilabex.baselib.R;

import razerdp.basepopup.BasePopupWindow;

public class PopPayCorrect extends BasePopupWindow {

    public PopPayCorrect(Context context) {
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
    }

    /**
     * This always returns true and never calls super.u(), unlike PopOppoCommentReminder, which
     * defers to the base.
     */
    @Override
    public final boolean u() {
        //禁止返回
        return true;
    }

    @Override
    public final View x() {
        return q(R.layout.pop_pay_correct);
    }

    @Override
    public final Animator z() {
        m3.d_2 builder = new m3.d_2();
        builder.a(xe.a_2.q);
        return builder.g();
    }
}

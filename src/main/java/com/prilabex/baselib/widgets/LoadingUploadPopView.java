package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup built only from RalneRixVoiceHandleActivity, since the constructor takes that type rather
 * than any Context.
 */
public class LoadingUploadPopView extends BasePopupWindow {

    public LoadingUploadPopView(RalneRixVoiceHandleActivity activity) {
        super(activity);
        G(false);
        H(false);
        // The color is resolved through the activity, so Context.getColor needs API 23 or later.
        F(activity.getColor(R.color.color_trans_0));
    }

    @Override
    public final View x() {
        return q(R.layout.layout_loading_pop_tv_view);
    }

    @Override
    public final void D(View contentView) {
        // 在弹窗内容视图中查找提示文本
        int tipsId = R.id.tv_upload_tips;
        View popupView = this.h_2;
        TextView tvTips = (TextView) (popupView != null && tipsId != 0 ? popupView.findViewById(tipsId) : null);
    }

    @Override
    public final Animator B() {
        m3.d_2 builder = new m3.d_2();
        builder.a(xe.a_2.p);
        return builder.j();
    }

    @Override
    public final Animator z() {
        m3.d_2 builder = new m3.d_2();
        builder.a(xe.a_2.q);
        return builder.g();
    }

    @Override
    public final void I() {
        // 已在显示时不重复弹出
        if (t()) {
            return;
        }
        super.I();
    }
}

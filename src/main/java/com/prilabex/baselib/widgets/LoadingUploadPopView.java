/*
 * Shows a loading popup for an upload, inflated from a layout. It fades in and out, and it cannot
 * be closed by touching outside it. The constructor sets dismissal behaviour and a background
 * colour before the popup framework calls onCreateContentView and then onViewCreated.
 * showPopupWindow ignores calls made while the popup is already visible.
 */
package com.prilabex.baselib.widgets;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

/**
 * Popup built only from RalneRixVoiceHandleActivity, since the constructor takes that type rather
 * than any Context.
 */
public class LoadingUploadPopView extends BasePopupWindow {

    public LoadingUploadPopView(RalneRixVoiceHandleActivity activity) {
        super(activity);
        // Outside taps neither dismiss the popup nor reach the views below, so whoever shows it
        // must also dismiss it when the upload ends.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackgroundColor(activity.getColor(R.color.color_trans_0));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.layout_loading_pop_tv_view);
    }

    @Override
    public final void onViewCreated(View contentView) {
        // 在弹窗内容视图中查找提示文本
        int tipsId = R.id.tv_upload_tips;
        View popupView = getContentView();
        TextView tvTips = (TextView) (popupView != null && tipsId != 0 ? popupView.findViewById(tipsId) : null);
    }

    @Override
    public final Animator onCreateShowAnimator() {
        // Both the show and dismiss animators change only alpha, so the content fades in place
        // without sliding.
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final void showPopupWindow() {
        // 已在显示时不重复弹出
        if (isShowing()) {
            return;
        }
        // Repeated calls while visible return early, so one show animation plays per visible
        // period.
        super.showPopupWindow();
    }
}

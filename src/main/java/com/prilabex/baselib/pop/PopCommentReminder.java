package com.prilabex.baselib.pop;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommentManager;
import com.prilabex.baselib.utils.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Rating prompt. Opening reports show_comment. go_comment is reported only when the network is
 * available, and cancel_comment comes from the later button or from onBackPressed().
 */
public class PopCommentReminder extends BasePopupWindow implements View.OnClickListener {
    public TextView afterMomentButton;
    public TextView goCommentButton;
    public final CommentManager reminderManager;

    public PopCommentReminder(Application ctx) {
        super(ctx);
        reminderManager = CommentManager.getInstance();
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_reminder);
    }

    @Override
    public final void onViewCreated(View contentRoot) {
        goCommentButton = contentRoot.findViewById(R.id.tv_go_comment);
        afterMomentButton = contentRoot.findViewById(R.id.tv_after_moment);
        goCommentButton.setOnClickListener(this);
        afterMomentButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        AppStateManager.reportEvent(getContext(), "show_comment");
    }

    @Override
    public final void onClick(View v) {
        // dismiss() runs before the button check, so the prompt closes even when only the no-network
        // toast follows.
        dismiss();
        if (v == goCommentButton) {
            if (!CommonUtils.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
            } else {
                // go_comment is reported only after goToMarketComment, which means only with
                // network.
                CommentManager.goToMarketComment();
                AppStateManager.reportEvent(getContext(), "go_comment");
            }
        } else if (v == afterMomentButton) {
            AppStateManager.reportEvent(getContext(), "cancel_comment");
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Reports the same cancel_comment as the later button, so both exits count alike.
        AppStateManager.reportEvent(getContext(), "cancel_comment");
        return super.onBackPressed();
    }
}

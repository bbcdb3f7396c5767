/*
 * Star-rating prompt that tapping outside cannot close; only its two buttons or the back key close
 * it. Showing it reports show_star_comment. With a network, the go-comment button opens the market
 * review page and reports go_star_comment; without one it only shows a toast. The later button and
 * the back key both report cancel_star_comment.
 */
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

public class PopCommentStarReminder extends BasePopupWindow implements View.OnClickListener {
    public TextView afterMomentButton;
    public TextView goCommentButton;
    public final CommentManager reminderManager;

    public PopCommentStarReminder(Application ctx) {
        super(ctx);
        reminderManager = CommentManager.getInstance();
        // Taps outside neither dismiss the prompt nor pass through to the screen behind it.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_star_reminder);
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
        // Reported after super.showPopupWindow() returns, once per call.
        AppStateManager.reportEvent(getContext(), "show_star_comment");
    }

    @Override
    public final void onClick(View v) {
        // dismiss() comes first, so either button closes the prompt whether or not the network check
        // passes.
        dismiss();
        if (v == goCommentButton) {
            if (!CommonUtils.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
            } else {
                // go_star_comment is sent only on this path, after goToMarketComment.
                CommentManager.goToMarketComment();
                AppStateManager.reportEvent(getContext(), "go_star_comment");
            }
        } else if (v == afterMomentButton) {
            AppStateManager.reportEvent(getContext(), "cancel_star_comment");
        }
    }

    @Override
    public final boolean onBackPressed() {
        // The cancel event is reported before super handles the key, so it is sent whatever super
        // does with it.
        AppStateManager.reportEvent(getContext(), "cancel_star_comment");
        return super.onBackPressed();
    }
}

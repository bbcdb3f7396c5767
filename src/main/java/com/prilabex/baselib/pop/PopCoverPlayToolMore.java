package com.prilabex.baselib.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;

import app.player.events.BannerPageListener;
import app.player.events.GuidePageHandler;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Menu with rename, delete and report. listener must be the RalneRixPlayActivity itself, since
 * every branch casts it to that type.
 */
public class PopCoverPlayToolMore extends BasePopupWindow implements View.OnClickListener {
    public TextView deleteButton;
    public ActionListener listener;
    public TextView renameButton;
    public TextView reportButton;

    public PopCoverPlayToolMore(Context context) {
        super(context);
        setBackgroundColor(context.getColor(R.color.color_trans_0));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_play_tool_more);
    }

    @Override
    public final void onViewCreated(View contentRoot) {
        renameButton = contentRoot.findViewById(R.id.tv_rename);
        deleteButton = contentRoot.findViewById(R.id.tv_delete);
        reportButton = contentRoot.findViewById(R.id.tv_report);
        renameButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // dismiss() runs before the branch, so the menu closes on every tap.
        dismiss();
        if (v == renameButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                // Popups are created lazily and cached on the activity. Rename gets a fresh
                // BannerPageListener on every tap, while the delete popup's GuidePageHandler is
                // set only when that popup is first created.
                if (activity.renamePop == null) {
                    activity.renamePop = new PopCoverRename(activity);
                }
                PopCoverRename renamePop = activity.renamePop;
                renamePop.renameListener = new BannerPageListener(5, activity);
                renamePop.showPopupWindow();
            }
        } else if (v == deleteButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (activity.delReminderPop == null) {
                    activity.delReminderPop = new PopCoverDelReminder(activity);
                    activity.delReminderPop.listener = new GuidePageHandler(6, activity);
                }
                activity.delReminderPop.showPopupWindow();
            }
        } else if (v == reportButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (activity.illegalReportPop == null) {
                    activity.illegalReportPop = new PopIllegalReport(activity);
                }
                // The cover's taskId fills both reportTaskId and taskId, with type 10. A new empty
                // reasonList is assigned each time, so reasons from an earlier report do not carry
                // over.
                String taskId = activity.coverBean.getTaskId();
                PopIllegalReport reportPop = activity.illegalReportPop;
                reportPop.reportTaskId = taskId;
                reportPop.reportType = 10;
                reportPop.reasonList = new ArrayList<>();
                reportPop.taskId = taskId;
                reportPop.showPopupWindow();
            }
        }
    }

    public interface ActionListener {
    }
}

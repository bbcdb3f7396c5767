/*
 * Overflow menu on the play screen offering rename, delete and report. Any tap closes the menu,
 * and the chosen entry opens a further popup that is created lazily and cached on the play
 * activity, so later taps reuse it. The rename and delete popups get listeners wrapping the
 * activity, which those popups later unwrap to reach the activity's current song. The report popup
 * is filled directly from the song's task id.
 */
package com.prilabex.libaicoversing.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.libaicoversing.RalneRixPlayActivity;
import com.prilabex.libaicoversing.R;

import callback.DeleteCallback;
import callback.MainPageObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Overflow menu for the play screen. Each branch casts listener to RalneRixPlayActivity, so the
 * listener must be that activity.
 */
public class PopCoverPlayToolMore extends BasePopupWindow implements View.OnClickListener {
    /**
     * Only checked for null and then cast; when null, every button just closes the menu.
     */
    public ToolMoreListener listener;
    public TextView renameButton;
    public TextView deleteButton;
    public TextView reportButton;

    public PopCoverPlayToolMore(Context context) {
        super(context);
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_play_tool_more);
    }

    @Override
    public final void onViewCreated(View view) {
        renameButton = (TextView) view.findViewById(R.id.tv_rename);
        deleteButton = (TextView) view.findViewById(R.id.tv_delete);
        reportButton = (TextView) view.findViewById(R.id.tv_report);
        renameButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        dismiss();
        if (v == renameButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                // Built on first use and kept on the activity, so later taps reuse one instance;
                // its listener is replaced on every tap, unlike the delete popup below.
                if (activity.renamePop == null) {
                    activity.renamePop = new PopCoverRename(activity);
                }
                PopCoverRename renamePop = activity.renamePop;
                renamePop.listener = new MainPageObserver(6, activity);
                renamePop.showPopupWindow();
            }
        } else if (v == deleteButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (activity.delReminderPop == null) {
                    activity.delReminderPop = new PopCoverDelReminder(activity);
                    // The listener is set only when the popup is first built, so later openings
                    // keep the first DeleteCallback and the activity it holds.
                    activity.delReminderPop.listener = new DeleteCallback(5, activity);
                }
                activity.delReminderPop.showPopupWindow();
            }
        } else if (v == reportButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (activity.reportPop == null) {
                    activity.reportPop = new PopIllegalReport(activity);
                }
                // The song's task id serves as both targetId and taskId, and the item list is
                // replaced with a fresh empty list on every opening.
                String taskId = activity.coverSong.getTaskId();
                PopIllegalReport reportPop = activity.reportPop;
                reportPop.targetId = taskId;
                reportPop.reportType = 10;
                reportPop.reportItems = new ArrayList<>();
                reportPop.taskId = taskId;
                reportPop.showPopupWindow();
            }
        }
    }

    public interface ToolMoreListener {
    }
}

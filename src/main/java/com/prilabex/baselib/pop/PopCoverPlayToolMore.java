/*
 * Overflow menu for the play screen, offering rename, delete and report. Each action reuses a
 * popup cached on the activity, creates it on first use, and fills it with what it needs before
 * showing it. The rename popup gets a new BannerPageListener on every open. The delete popup keeps
 * the GuidePageHandler set when it was created. The report popup is refilled from the current song
 * each time.
 */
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
    /**
     * When this is null, every button only closes the menu.
     */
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
                // Created once and kept on the activity; only its renameListener is replaced on
                // each open.
                if (activity.renamePopup == null) {
                    activity.renamePopup = new PopCoverRename(activity);
                }
                PopCoverRename renamePop = activity.renamePopup;
                renamePop.renameListener = new BannerPageListener(5, activity);
                renamePop.showPopupWindow();
            }
        } else if (v == deleteButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                if (activity.delReminderPopup == null) {
                    activity.delReminderPopup = new PopCoverDelReminder(activity);
                    // PopCoverDelReminder casts this handler back to reach the activity. It is
                    // assigned only when the popup is first created, so later opens keep the same
                    // handler.
                    activity.delReminderPopup.listener = new GuidePageHandler(6, activity);
                }
                activity.delReminderPopup.showPopupWindow();
            }
        } else if (v == reportButton) {
            if (listener != null) {
                RalneRixPlayActivity activity = (RalneRixPlayActivity) listener;
                // Like the other two popups, the report popup is created once and then kept on the
                // activity.
                if (activity.illegalReportPopup == null) {
                    activity.illegalReportPopup = new PopIllegalReport(activity);
                }
                // The cover's taskId fills both chatId and reportContent, with type 10. A new empty
                // uploadedUrls is assigned each time, so images from an earlier report do not carry
                // over.
                String taskId = activity.currentSong.getTaskId();
                PopIllegalReport reportPop = activity.illegalReportPopup;
                reportPop.chatId = taskId;
                reportPop.reportType = 10;
                reportPop.uploadedUrls = new ArrayList<>();
                reportPop.reportContent = taskId;
                reportPop.showPopupWindow();
            }
        }
    }

    /**
     * Declares no methods; in this class the listener field of this type is only ever cast to
     * RalneRixPlayActivity.
     */
    public interface ActionListener {
    }
}

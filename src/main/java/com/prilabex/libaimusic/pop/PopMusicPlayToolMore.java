/*
 * Shows a small menu of rename, delete and report actions for one music item and sends each choice
 * to its own popup. musicIndex, musicName, musicEntity, viewModel and dataChangeCallback are read
 * but never assigned here, so they must hold the current item before a click or a rename result
 * arrives. Every click first closes this menu, then opens a child popup. Each child popup is
 * created on first use, cached in a field and refilled from those fields. A rename travels through
 * the view model's currentSong and RenameObserver back into onRenamed, which stores the new name
 * locally and notifies dataChangeCallback.
 */
package com.prilabex.libaimusic.pop;

import com.prilabex.baselib.mgr.AiSongManager;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.libaimusic.R;

import java.util.ArrayList;

import app.core.AppBootstrap;
import razerdp.basepopup.BasePopupWindow;

/**
 * @describe :列表工具Popup
 */
public class PopMusicPlayToolMore extends BasePopupWindow implements
        View.OnClickListener,
        PopMusicRename.RenameListener {
    public int musicIndex;
    public String musicName;
    public PlayerStateViewModel2 viewModel;
    public TextView renameText;
    public TextView deleteText;
    public TextView reportText;
    public PopMusicRename renamePopup;
    public PopIllegalReport reportPopup;
    public BeltaRaListEntity musicEntity;
    public Contact.MusicDataChangeCallBack dataChangeCallback;
    public PopDelReminder delReminderPopup;

    public PopMusicPlayToolMore(Context context) {
        super(context);
        final int color = context.getColor(com.prilabex.baselib.R.color.color_trans_0);
        setBackgroundColor(color);
    }

    @Override
    public final void onViewCreated(View contentView) {

        // The three entries share this popup as their click listener, and onClick tells them apart
        // by view identity.
        renameText = contentView.findViewById(R.id.tv_rename);
        deleteText = contentView.findViewById(R.id.tv_delete);
        reportText = contentView.findViewById(R.id.tv_report);

        renameText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        reportText.setOnClickListener(this);
    }

    /**
     * 举报
     * @return popup
     */
    public final PopIllegalReport getReportPopup() {
        // The report popup is bound to whichever activity is current on first use and is then
        // reused, while the fields set below are refreshed on every call.
        Activity activity = AppBootstrap.getCurrentActivity();
        if (reportPopup == null) {
            reportPopup = new PopIllegalReport(activity);
        }
        // The report id prefers the entity's taskId and falls back to musicIndex when there is no
        // entity or the taskId is empty; for example, a null musicEntity with musicIndex 7 gives
        // "7".
        String reportType = "";
        if (musicEntity != null) {
            reportType = musicEntity.taskId;
        }
        if (TextUtils.isEmpty(reportType)) {
            int localMusicId = musicIndex;
            reportType = String.valueOf(localMusicId);
        }
        reportPopup.chatId = reportType;
        reportPopup.reportType = 10;
        // A fresh empty list replaces any earlier uploads, and the same id fills both chatId and
        // reportContent.
        reportPopup.uploadedUrls = new ArrayList<>();
        reportPopup.reportContent = reportType;
        return reportPopup;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing before the branch closes the menu on every click, even for a view that none
        // of the branches match.
        dismiss();
        if (view == renameText) {
            Activity activity = AppBootstrap.getCurrentActivity();
            if (renamePopup == null) {
                renamePopup = new PopMusicRename(activity);
            }
            PopMusicRename f2 = renamePopup;
            f2.renameListener = this;
            f2.musicId = musicIndex;
            f2.titleInput.setText(musicName);
            f2.viewModel = viewModel;
            // The current activity serves as the lifecycle owner; each new currentSong value
            // reaches RenameObserver, which calls renameListener, set just above to this popup.
            f2.viewModel.currentSong.observe(
                    (BaseBindVmActivity) AppBootstrap.getCurrentActivity()
                    , new RenameObserver(f2));
            renamePopup.showPopupWindow();
        }else if (view == deleteText) {
            BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
            if (delReminderPopup == null) {
                delReminderPopup = new PopDelReminder(activity);
                // The listener captures the activity that is current when the popup is first made,
                // and later clicks reuse both.
                delReminderPopup.listener = new DelReminderListener(this, activity);
            }
            delReminderPopup.showPopupWindow();
        }else if (view == reportText) {
            getReportPopup().showPopupWindow();
        }
    }

    @Override
    public final void onRenamed(String newName) {
        // The stored name is the processed result, not the text as typed.
        newName = MusicProgressManage.buildSafeFileName(-1, newName);
        BeltaRaListEntity music =
                MusicProgressManage.findByMusicId(musicIndex);
        // When no record matches, nothing is written, but dataChangeCallback below is still
        // notified.
        if (music != null) {
            music.musicName = newName;
            // The DAO session is created lazily on the first write and kept in the static holder
            // for later writes.
            if (BeltaRaDbHolder.database == null) {
                BeltaRaDbHolder.database = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
            }
            BeltaRaDbHolder.database.musicDao.update(music);
        }
        dataChangeCallback.onMusicDataChange(musicIndex,false);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_music_play_tool_more);
    }

}

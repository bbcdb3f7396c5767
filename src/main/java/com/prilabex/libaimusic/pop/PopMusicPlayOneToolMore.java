/*
 * A small "more" menu whose report entry opens an illegal-content report for one music item, and
 * which also applies renames to that item. A click dismisses the menu first, then
 * prepareIllegalReport fills a reused PopIllegalReport. onRenamed stores the cleaned name in the
 * local database before telling dataChangeCallback.
 */
package com.prilabex.libaimusic.pop;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.AppBootstrap;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.libaimusic.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更多操作弹窗
 */
public class PopMusicPlayOneToolMore extends BasePopupWindow implements View.OnClickListener, PopMusicRename.RenameListener {

    public TextView reportText;

    public int musicId;
    public Contact.MusicDataChangeCallBack dataChangeCallback;
    public BeltaRaListEntity musicEntity;

    public PopIllegalReport illegalReportPopup;

    public PopMusicPlayOneToolMore(Context context) {
        super(context);
        //背景颜色
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_0));
    }


    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_music_play_one_tool_more);
    }

    @Override
    public final void onViewCreated(View contentView) {
        reportText = contentView.findViewById(R.id.tv_report);

        reportText.setOnClickListener(this);
    }

    /**
     * The report popup is created once and reused, so the current activity only matters for the
     * first one, and every call refills its fields. The id comes from musicEntity's taskId, or
     * from musicId when there is none: with no entity and musicId 42, chatId and reportContent are
     * both "42".
     */
    public final PopIllegalReport prepareIllegalReport() {
        Activity mActivity = AppBootstrap.getCurrentActivity();
        if (illegalReportPopup == null) {
            illegalReportPopup = new PopIllegalReport(mActivity);
        }

        String taskId = musicEntity != null ? musicEntity.taskId : "";
        // 如果没有任务ID，则用词曲ID值填充
        if (TextUtils.isEmpty(taskId)) {
            taskId = String.valueOf(musicId);
        }

        illegalReportPopup.chatId = taskId;
        illegalReportPopup.reportType = 10;
        // A new empty list on each call, so upload URLs from an earlier report are not carried
        // over.
        illegalReportPopup.uploadedUrls = new ArrayList<>();
        illegalReportPopup.reportContent = taskId;

        return illegalReportPopup;
    }

    @Override
    public final void onRenamed(String fileName) {
        fileName = MusicProgressManage.buildSafeFileName(-1, fileName);
        // Uses the entity found by musicId, not the musicEntity field.
        BeltaRaListEntity musicEntity = MusicProgressManage.findByMusicId(musicId);
        if (musicEntity != null) {
            musicEntity.musicName = fileName;
            // The database session is opened the first time it is needed and then kept in the
            // static holder.
            if (BeltaRaDbHolder.database == null) {
                BeltaRaDbHolder.database = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
            }
            BeltaRaDbHolder.database.musicDao.update(musicEntity);
        }
        // Runs even when no entity was found, so dataChangeCallback must be set before any rename
        // arrives.
        dataChangeCallback.onMusicDataChange(musicId, false);
    }


    @Override
    public final void onClick(View v) {
        // dismiss() runs for every click, before the report check.
        dismiss();
        if (v == reportText) {
            prepareIllegalReport().showPopupWindow();
        }
    }


}

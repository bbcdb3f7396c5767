/*
 * Opens a past chat session when its row is tapped. The listener is cast to the lyric dialog and
 * the drawer is closed. When the tapped session id is empty or differs from the dialog's current
 * one, the dialog is reset to that session and every stored lyric record is loaded from the
 * database. The records with a matching session id are kept, and the dialog's list is refreshed
 * with them.
 */
package ai.music.ui;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import android.text.TextUtils;
import android.view.View;

import app.pay2.DeviceHelper;
import com.prilabex.baselib.entities.MusicWordsSessionListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import beltara.popup.BeltaRaWordsDialog;
import beltara.popup.DataRefreshTask;

import java.util.ArrayList;
import java.util.List;

public final class SessionClickListener implements View.OnClickListener {
    public final ChatDetailAdapter owner;
    public final MusicWordsSessionListEntity session;

    public SessionClickListener(ChatDetailAdapter owner, MusicWordsSessionListEntity session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void onClick(View v) {
        ChatDetailAdapter.SessionListener adapterSessionListener = owner.listener;
        if (adapterSessionListener != null) {
            MusicWordsSessionListEntity musicWordsSessionListEntity = session;
            BeltaRaWordsDialog beltaRaWordsDialog = (BeltaRaWordsDialog) adapterSessionListener;
            DeviceHelper.logDebug("wdc musicWordsSessionListEntity.sessionId=" + musicWordsSessionListEntity.sessionId);

            // The drawer closes on every tap. A tap on the session that is already open loads
            // nothing.
            beltaRaWordsDialog.drawerLayout.close();

            // 点击的 sessionId 为空或与当前 sessionId 不一样时，切换到该会话
            if (TextUtils.isEmpty(musicWordsSessionListEntity.sessionId) ||
                    !musicWordsSessionListEntity.sessionId.equals(beltaRaWordsDialog.beltaRaWordsEntity.sessionId)) {
                beltaRaWordsDialog.resetSession(musicWordsSessionListEntity.sessionId);

                // 加载此 session 相关的数据
                if (BeltaRaDbHolder.daoSession == null) {
                    BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                }
                // All records are read and filtered in memory. With 50 stored records of which 4
                // carry this session id, the refresh receives those 4.
                final List<BeltaRaWordsEntity> allWords = BeltaRaDbHolder.daoSession.wordsDao.loadAll();
                final ArrayList<BeltaRaWordsEntity> fiterWords = new ArrayList<>();
                for (BeltaRaWordsEntity entity : allWords) {
                    if (entity.sessionId.equals(musicWordsSessionListEntity.sessionId))
                        fiterWords.add(entity);
                }
                // 在 post 中刷新数据
                beltaRaWordsDialog.wordsRecyclerView.post(new DataRefreshTask(beltaRaWordsDialog, fiterWords));
            }
        }
    }
}

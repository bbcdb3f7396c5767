/*
 * Asks for confirmation before deleting one chat session's lyrics from the words dialog's history
 * when clearState is called. A confirmed delete is refused with a centered custom toast if the
 * adapter is loading and the session is the one open in the dialog. Otherwise every stored words
 * entity with that session id is removed through the shared database session, which is opened on
 * first use. The dialog then starts a new chat if its open session was deleted, or reloads its
 * history.
 */
package beltara.popup;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import app.helper.AppUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.entities.MusicWordsSessionListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.libaimusic.R;

import app.core.AppBootstrap;
import app.ui.audio.ToastCancelTask;

import com.prilabex.baselib.utils.CommonUtils;

import java.util.List;
import java.util.Timer;

import org.greenrobot.greendao.AbstractDao;

public final class DeleteSessionAction extends AppUtils {

    public final BeltaRaWordsDialog page;
    public final MusicWordsSessionListEntity session;

    public DeleteSessionAction(BeltaRaWordsDialog view, MusicWordsSessionListEntity entity) {
        super(0);
        this.page = view;
        this.session = entity;
    }

    @Override
    public final void clearState() {
        ReminderDialogs.showReminder(AppBootstrap.getCurrentActivity(), "是否删除本条记录", "删除",
                "取消", false, new ReminderDialogs.ConfirmCallback() {
                    @Override
                    public final void onConfirm(boolean confirmed) {
                        if (confirmed) {
                            // Both conditions must hold, so a loading adapter does not block
                            // deleting some other session.
                            if (page.wordsAdapter.loading && session.sessionId.equals(page.beltaRaWordsEntity.sessionId)) {
                                Activity currentActivity = AppBootstrap.getCurrentActivity();
                                View inflate = LayoutInflater.from(currentActivity).inflate(R.layout.ai_chat_toast_custom, null);
                                ((TextView) inflate.findViewById(com.prilabex.baselib.R.id.tv_toast_str)).setText("歌词生成中，请完成后再删除记录");
                                Toast makeToast = Toast.makeText(currentActivity, "歌词生成中，请完成后再删除记录", Toast.LENGTH_LONG);
                                // The toast is created as long, but this timer cancels it after
                                // 2000 ms; gravity 17 centers it on screen.
                                new Timer().schedule(new ToastCancelTask(makeToast), 2000L);
                                makeToast.setGravity(17, 0, 0);
                                makeToast.setView(inflate);
                                makeToast.show();
                            } else {
                                // Lazily open the database session before deleting the session's lyrics
                                if (BeltaRaDbHolder.daoSession == null) {
                                    BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                                }
                                // Every row is loaded and filtered in memory by session id, so the
                                // work grows with the whole table, not just this session.
                                AbstractDao wordsDao = BeltaRaDbHolder.daoSession.beltaRaWordsDao;
                                for (BeltaRaWordsEntity entity : (List<BeltaRaWordsEntity>) wordsDao.loadAll()) {
                                    if (entity.sessionId.equals(session.sessionId)) {
                                        wordsDao.delete(entity);
                                    }
                                }
                                // Deleting the session open in the dialog closes the drawer and
                                // starts a new chat, since its lyrics are gone. Deleting any other
                                // session only refreshes the history list.
                                if (session.sessionId.equals(page.beltaRaWordsEntity.sessionId)) {
                                    page.drawerLayout.closeDrawers();
                                    page.startNewChat();
                                } else {
                                    page.loadHistory();
                                }
                            }
                        }
                    }
                });
    }
}

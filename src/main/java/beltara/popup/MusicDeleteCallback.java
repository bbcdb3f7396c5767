/*
 * Observes the result of a music delete request for a listener that holds an activity and a
 * more-tools popup. The loading indicator is hidden first, whatever the result. On code 1 it
 * removes the local list record for the popup's music index, opening the shared database session
 * if needed. It then tells the data-change callback and finishes the activity with an exit
 * animation. The result is reported as JSON under "music_delete" for every code.
 */
package beltara.popup;

import com.prilabex.baselib.db.greendao.DaoMaster;

import com.prilabex.baselib.mgr.DbOpenHelper;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.mgr.BeltaRaDbHolder;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.pop.DelReminderListener;
import com.prilabex.libaimusic.pop.PopMusicPlayToolMore;

import com.prilabex.baselib.utils.CommonUtils;

public final class MusicDeleteCallback implements Observer {

    public final DelReminderListener owner;

    public MusicDeleteCallback(DelReminderListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpArgResult httpArgResult = (HttpArgResult) obj;
        this.owner.activity.hideLoading();
        if (httpArgResult.code == 1) {
            BeltaRaListEntity findByMusicId = MusicProgressManage.findByMusicId(this.owner.more.musicIndex);
            // A missing local record is skipped silently; the data-change callback and the finish
            // still run.
            if (findByMusicId != null) {
                // Lazily open the database session before deleting the local record
                if (BeltaRaDbHolder.daoSession == null) {
                    BeltaRaDbHolder.daoSession = new DaoMaster(new DbOpenHelper(AiSongManager.getInstance().application).getWritableDb()).newSession();
                }
                BeltaRaDbHolder.daoSession.beltaRaListDao.delete(findByMusicId);
            }
            PopMusicPlayToolMore more = this.owner.more;
            // The change is reported with true for the same music index before the activity
            // closes.
            more.dataChangeCallback.onMusicDataChange(more.musicIndex, true);
            this.owner.activity.finish();
            this.owner.activity.overridePendingTransition(0, R.anim.anim_ai_music_play_exit);
        }
        AppStateManager.reportError("music_delete", DataService.getGson().toJson(httpArgResult));
    }
}

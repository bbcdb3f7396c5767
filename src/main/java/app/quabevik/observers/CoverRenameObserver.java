/*
 * Handles three results, chosen by type: 0 completes a task rename in the play activity, 1 defers
 * a result to the history fragment's handler, and any other type fills the example songs of a
 * perfect-music widget. The stored listener must be of the class its type expects.
 */
package app.quabevik.observers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;

import app.runner.TaskRunnable;

import java.util.Iterator;
import java.util.List;

import app.ralnerix.RalneRixHistoryFragment;

public final class CoverRenameObserver implements Observer {
    public final int type;
    public final View.OnClickListener listener;

    public CoverRenameObserver(View.OnClickListener owner, int i) {
        type = i;
        listener = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                RalneRixPlayActivity ralneRixPlayActivity = (RalneRixPlayActivity) listener;
                HttpArgResult httpArgResult = (HttpArgResult) obj;
                int i = RalneRixPlayActivity.DEFAULT_INDEX;

                // Loading is hidden first so that it clears on every outcome.
                ralneRixPlayActivity.hideLoading();
                if (httpArgResult == null) {
                    Toast.makeText(ralneRixPlayActivity, "任务重命名失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only code 1 is success. On success, msg carries the new title rather than a
                // message text.
                if (httpArgResult.code != 1) {
                    Toast.makeText(ralneRixPlayActivity, !TextUtils.isEmpty(httpArgResult.msg) ? httpArgResult.msg : "任务重命名失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ralneRixPlayActivity.renamePopup.dismiss();
                // hasRenamed records that at least one rename succeeded while this activity was
                // open.
                ralneRixPlayActivity.hasRenamed = Boolean.TRUE;
                ((BeltaRaCoverHistoryListEntity.ListBean) ralneRixPlayActivity.playList.get(ralneRixPlayActivity.currentIndex)).setTitle(httpArgResult.msg);
                ralneRixPlayActivity.currentSong.setTitle(httpArgResult.msg);
                ralneRixPlayActivity.renamedSongs.add(ralneRixPlayActivity.currentSong);
                if (ralneRixPlayActivity.currentSong != null) {
                    // Each registered listener is rebound to the renamed currentSong, and null
                    // entries are skipped.
                    Iterator it = ralneRixPlayActivity.listeners.iterator();
                    while (it.hasNext()) {
                        RalneRixPlayActivity.RalneRixPlayStateListener ralneRixPlayStateListener = (RalneRixPlayActivity.RalneRixPlayStateListener) it.next();
                        if (ralneRixPlayStateListener != null) {
                            ralneRixPlayStateListener.bindSong(ralneRixPlayActivity.currentSong);
                        }
                    }
                    return;
                }
                return;
            }
            case 1:
                RalneRixHistoryFragment ralneRixHistoryFragment = (RalneRixHistoryFragment) listener;
                // The result, null included, is handed on as a TaskRunnable built with 8, the
                // fragment and the raw value, and runs later on the fragment's handler.
                ralneRixHistoryFragment.handler.post(new TaskRunnable(8, ralneRixHistoryFragment, (HttpArgResult) obj));
                return;
            default: {
                AiPerfectMusicWidget aiPerfectMusicWidget = (AiPerfectMusicWidget) listener;
                HttpArgResult httpArgResult2 = (HttpArgResult) obj;
                if (httpArgResult2 == null) {
                    // 8 is View.GONE, so no result hides the example section.
                    aiPerfectMusicWidget.binding.exampleSongsLayout.setVisibility(8);
                    return;
                }
                int i2 = AiPerfectMusicWidget.DEFAULT_SONG_ID;
                aiPerfectMusicWidget.getClass();
                // A code of 0 or an empty list also hides it. Whenever the code is nonzero, result
                // must be a List.
                if (httpArgResult2.code == 0 || ((List) httpArgResult2.result).isEmpty()) {
                    aiPerfectMusicWidget.binding.exampleSongsLayout.setVisibility(8);
                    return;
                } else {
                    // The list is stored on the widget before refreshState is called.
                    aiPerfectMusicWidget.exampleSongs = (List) httpArgResult2.result;
                    aiPerfectMusicWidget.refreshState();
                    return;
                }
            }
        }
    }
}

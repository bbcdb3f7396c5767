/*
 * Handles three kinds of network result, chosen by type: 0 is the play activity's task-delete
 * reply, 1 is a page of cover-sing history for the history fragment, and any other value is the
 * user's own cover songs for the bottom music widget. Each branch casts the stored listener to the
 * class its type expects, treats a null result as a failure and accepts only code 1. Type 1 also
 * updates the persisted history-tab status through AppStateManager. It then marks the currently
 * playing row before handing the items to the adapter.
 */
package app.quabevik.observers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.HistoryTabStatusEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixSingHistoryBinding;
import com.prilabex.libaimagicmv.AiMagicMvFragment;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;
import com.prilabex.libaimagicmv.widget.AiMvBottomMusicWidget;

import java.util.Iterator;
import java.util.List;

import app.ralnerix.RalneRixHistoryFragment;

import app.briralix.HistoryAdapter;

import app.core.AppBootstrap;

import app.songs.EditAction;
import app.songs.PlayFromType;

public final class CoverHistoryObserver implements Observer {
    public final int type;
    public final View.OnClickListener listener;

    public CoverHistoryObserver(View.OnClickListener owner, int i) {
        type = i;
        listener = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        int switchType = type;
        switch (switchType) {
            case 0:
                RalneRixPlayActivity ralneRixPlayActivity = (RalneRixPlayActivity) listener;
                HttpArgResult httpArgResult = (HttpArgResult) obj;
                int i = RalneRixPlayActivity.DEFAULT_INDEX;

                // Loading is hidden first so that it goes away on every outcome, including the
                // failures below.
                ralneRixPlayActivity.hideLoading();
                if (httpArgResult == null) {
                    Toast.makeText(ralneRixPlayActivity, "任务删除失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only code 1 counts as a successful delete. Otherwise the server msg is shown, or
                // a default failure text when msg is empty.
                if (httpArgResult.code != 1) {
                    Toast.makeText(ralneRixPlayActivity, !TextUtils.isEmpty(httpArgResult.msg) ? httpArgResult.msg : "任务删除失败！", Toast.LENGTH_SHORT).show();
                    return;
                }
                AiSongManager songManager = AiSongManager.instance;
                // Raises the static AiSongManager.enabled flag before the activity closes.
                AiSongManager.enabled = Boolean.TRUE;
                Intent intent = new Intent();
                // The result intent carries closeType "4" and the current music id back to the
                // caller with RESULT_OK, which is -1.
                intent.putExtra("closeType", "4");
                intent.putExtra("currentMusicId", ralneRixPlayActivity.currentMusicId);
                ralneRixPlayActivity.setResult(-1, intent);
                ralneRixPlayActivity.finish();
                return;
            case 1:
                RalneRixHistoryFragment ralneRixHistoryFragment = (RalneRixHistoryFragment) listener;
                HttpArgResult httpArgResult2 = (HttpArgResult) obj;
                // isLoading is reset and loading hidden on every outcome, before the result is
                // checked.
                ralneRixHistoryFragment.isLoading = false;
                ralneRixHistoryFragment.hideLoading();
                if (httpArgResult2 == null) {
                    // A null result and a non-1 code both send DelAllBack and show a toast. The
                    // network text is used for null; otherwise it is the server msg, or a
                    // server-error text when msg is empty.
                    ralneRixHistoryFragment.onEvent(EditAction.DelAllBack);
                    Toast.makeText(ralneRixHistoryFragment.fragmentActivity, "网络服务异常，请检查后重试", Toast.LENGTH_SHORT).show();
                    return;
                } else if (httpArgResult2.code != 1) {
                    ralneRixHistoryFragment.onEvent(EditAction.DelAllBack);
                    Toast.makeText(ralneRixHistoryFragment.fragmentActivity, TextUtils.isEmpty(httpArgResult2.msg) ? "服务器异常，请检查后重试" : httpArgResult2.msg, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    BeltaRaCoverHistoryListEntity beltaRaCoverHistoryListEntity = (BeltaRaCoverHistoryListEntity) httpArgResult2.result;
                    // hasMore takes the entity's next flag before the list is checked, so an empty
                    // page still records whether more pages exist.
                    ralneRixHistoryFragment.hasMore = beltaRaCoverHistoryListEntity.getNext();
                    List<BeltaRaCoverHistoryListEntity.ListBean> infoList = beltaRaCoverHistoryListEntity.getInfoList();
                    // A missing or empty info list sends DelAllBack and leaves the adapter
                    // untouched.
                    if (infoList == null || infoList.isEmpty()) {
                        ralneRixHistoryFragment.onEvent(EditAction.DelAllBack);
                        return;
                    }
                    ralneRixHistoryFragment.onEvent(EditAction.ShowEditBtn);
                    ((FragmentRalneRixSingHistoryBinding) ralneRixHistoryFragment.viewBinding).emptyDataHintView.setVisibility(8);
                    // An empty adapter marks the first page, whose list replaces the items after
                    // the status and play-state checks. A later page is appended instead.
                    if (ralneRixHistoryFragment.adapter.items.isEmpty()) {
                        // Stops at the first item whose isBorn is true. It saves that item's task
                        // id as the making status, persists the status, and posts both a tab
                        // refresh and an empty refresh event. z records whether such an item was
                        // found.
                        Iterator<BeltaRaCoverHistoryListEntity.ListBean> it = infoList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            }
                            BeltaRaCoverHistoryListEntity.ListBean listBean = (BeltaRaCoverHistoryListEntity.ListBean) it.next();
                            if (listBean.getIsBorn()) {
                                HistoryTabStatusEntity loadHistoryTabStatus = AppStateManager.loadHistoryTabStatus();
                                String taskId = listBean.getTaskId();
                                loadHistoryTabStatus.saveRalneRixMakingStatus(taskId);
                                AppStateManager.saveHistoryTabStatus(loadHistoryTabStatus);
                                ralneRixHistoryFragment.editViewModel.postCover(EditAction.RefreshTab);
                                ralneRixHistoryFragment.editViewModel.refreshEvent.setValue("");
                                z = true;
                                break;
                            }
                        }
                        // When no item is still being made, a stored ralneRixStatus of 1 moves to
                        // 2 and the tab refreshes. Any other status is left as is.
                        if (!z) {
                            HistoryTabStatusEntity loadHistoryTabStatus2 = AppStateManager.loadHistoryTabStatus();
                            if (loadHistoryTabStatus2.ralneRixStatus == 1) {
                                loadHistoryTabStatus2.ralneRixStatus = 2;
                                AppStateManager.saveHistoryTabStatus(loadHistoryTabStatus2);
                                ralneRixHistoryFragment.editViewModel.postCover(EditAction.RefreshTab);
                            }
                        }
                        AiBottomSongPlayEntity aiBottomSongPlayEntity = AiSongManager.bottomSongPlayEntity;
                        // Playback marks are applied only when the bottom player's source is the
                        // AI cover sing list and the recorder reports audio playing.
                        if (aiBottomSongPlayEntity != null && aiBottomSongPlayEntity.playFromId == PlayFromType.AI_COVER_SING.id && ralneRixHistoryFragment.recorder.getIsAudioPlay()) {
                            AiBottomSongPlayEntity currentPlayEntity = AiSongManager.bottomSongPlayEntity;
                            // The id to highlight is that of the entry at the player's
                            // playPosition, so playPosition must be a valid index into
                            // musicCoverList.
                            int id = currentPlayEntity.musicCoverList.get(currentPlayEntity.playPosition).getId();
                            // Only when AppBootstrap.initialized is set and the id is positive,
                            // every item is reset to false and the matching one set true. For
                            // example, id 42 marks only the bean whose id is 42.
                            if (AppBootstrap.initialized && id > 0) {
                                for (BeltaRaCoverHistoryListEntity.ListBean listBean2 : infoList) {
                                    listBean2.setPlayState(Boolean.FALSE);
                                    if (id == listBean2.getId()) {
                                        listBean2.setPlayState(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        ralneRixHistoryFragment.adapter.setItems(infoList);
                    } else {
                        HistoryAdapter historyAdapter = ralneRixHistoryFragment.adapter;
                        // size is read before addAll so that notifyItemRangeInserted gets the
                        // start of the new rows. For example, 20 existing items plus 10 new ones
                        // notifies positions 20 through 29.
                        int size = historyAdapter.items.size();
                        historyAdapter.items.addAll(infoList);
                        historyAdapter.notifyItemRangeInserted(size, infoList.size());
                    }
                    // The count sent to the view model is the adapter's full item total after the
                    // replace or append.
                    ralneRixHistoryFragment.historyViewModel.updateHistoryCount(ralneRixHistoryFragment.adapter.items.size());
                    return;
                }
            default:
                AiMvBottomMusicWidget aiMvBottomMusicWidget = (AiMvBottomMusicWidget) listener;
                HttpArgResult httpArgResult3 = (HttpArgResult) obj;
                // A null result falls back to listMode 1 and refreshes the layout.
                if (httpArgResult3 == null) {
                    aiMvBottomMusicWidget.listMode = 1;
                    aiMvBottomMusicWidget.refreshModeLayout();
                    return;
                }
                int defaultState = AiMvBottomMusicWidget.DEFAULT_STATE;
                aiMvBottomMusicWidget.getClass();
                // A code other than 1, or an empty music list, also uses mode 1 and hides the more
                // text; 8 is View.GONE.
                if (httpArgResult3.code != 1 || ((AiMineCoverSongEntity) httpArgResult3.result).getMusicList().isEmpty()) {
                    aiMvBottomMusicWidget.listMode = 1;
                    ((FragmentAiMagicMvBinding) ((AiMagicMvFragment) aiMvBottomMusicWidget.playAudioListener).viewBinding).songsMoreText.setVisibility(8);
                    aiMvBottomMusicWidget.refreshModeLayout();
                    return;
                } else {
                    aiMvBottomMusicWidget.mineSongs = ((AiMineCoverSongEntity) httpArgResult3.result).getMusicList();
                    // The mode follows the song count: under 4 songs gives 2, exactly 4 or 5 gives
                    // 3, and more than 5 gives 4. For example, 7 songs gives mode 4.
                    if (aiMvBottomMusicWidget.mineSongs.size() < 4) {
                        aiMvBottomMusicWidget.listMode = 2;
                    } else {
                        aiMvBottomMusicWidget.listMode = aiMvBottomMusicWidget.mineSongs.size() > 5 ? 4 : 3;
                    }
                    if (aiMvBottomMusicWidget.listMode == 4) {
                        // Mode 4 keeps only the first five songs and shows the more text, since 0
                        // is View.VISIBLE. Modes 2 and 3 hide it.
                        aiMvBottomMusicWidget.mineSongs = aiMvBottomMusicWidget.mineSongs.subList(0, 5);
                        ((FragmentAiMagicMvBinding) ((AiMagicMvFragment) aiMvBottomMusicWidget.playAudioListener).viewBinding).songsMoreText.setVisibility(0);
                    } else {
                        ((FragmentAiMagicMvBinding) ((AiMagicMvFragment) aiMvBottomMusicWidget.playAudioListener).viewBinding).songsMoreText.setVisibility(8);
                    }
                    // The first song starts selected. The list cannot be empty here, because the
                    // empty case returned earlier.
                    aiMvBottomMusicWidget.mineSongs.get(0).selectState = true;
                    aiMvBottomMusicWidget.refreshModeLayout();
                    return;
                }
        }
    }
}

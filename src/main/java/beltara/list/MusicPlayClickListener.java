/*
 * Handles a tap on a history row's play button, choosing the outcome from the adapter's mode and
 * the row's state. In edit mode it toggles the row's selection. On the test channel it only shows
 * a toast. For a failed row it either shows a reminder popup or posts a retry request; for a
 * finished row it toggles playback through the history fragment's player view model and redraws
 * the affected rows. Both the adapter's listener and its controller are cast to the history
 * fragment, whose fields are read and written directly.
 */
package beltara.list;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.x_2;
import androidx.fragment.app.FragmentActivity;

import beltara.BeltaRaListViewModel;
import beltara.MusicDetailCallback;
import app.stats.constants.MainTab;
import app.system.ActivityTracker;
import app.ui.BaseRecyclerAdapter;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.UserManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopAudioBornRemind;
import com.prilabex.baselib.utils.AttributionHelper;
import com.prilabex.baselib.utils.FuncUsePermUtils;
import com.prilabex.libaimusic.ui.MusicHistoryFragment;
import com.prilabex.libaimusic.ui.PopupDismissListener;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.FormBody;

/**
 * Holds the values captured when the row was bound; position is the adapter position at that
 * moment.
 */
public final class MusicPlayClickListener implements View.OnClickListener {
    public final MusicHistoryAdapter adapter;
    public final MusicHistoryEntity.ResultBean.MusicListBean bean;
    public final CheckBox checkBox;
    public final int position;

    public MusicPlayClickListener(MusicHistoryAdapter adapter,
                                  MusicHistoryEntity.ResultBean.MusicListBean bean, CheckBox checkBox,
                                  int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.editMode) {
            // Rows being made cannot be toggled; any other row flips its flag, copies it to the
            // checkbox, and has the fragment re-evaluate its delete button.
            if (!this.bean.getIsBorn()) {
                this.bean.setChecked(true ^ this.bean.isChecked());
                this.checkBox.setChecked(this.bean.isChecked());
                MusicHistoryAdapter.SelectionListener selectionListener = this.adapter.selectionListener;
                if (selectionListener != null) {
                    ((MusicHistoryFragment) selectionListener).updateDelButtonState();
                }
            }

        } else if (UserManager.isTestChannel()) {
            // On the test channel every retry and playback from this button is blocked.
            Toast.makeText(this.adapter.context, "调试模式，不可点击", 0).show();
        } else {
            MusicHistoryAdapter.PlayController playController;
            if (this.bean.getIsFailed()) {
                playController = this.adapter.playController;
                if (playController != null) {
                    final MusicHistoryEntity.ResultBean.MusicListBean failedBean = this.bean;
                    MusicHistoryFragment fragment = (MusicHistoryFragment) playController;
                    FragmentActivity activity = fragment.activity;
                    Context context = new WeakReference<>(activity).get();
                    // A retry goes ahead only when the usage check returns false; otherwise only a
                    // log line is written and the user sees nothing.
                    if (!FuncUsePermUtils.checkFuncUseLimit(MainTab.AI_MUSIC.id)) {
                        boolean hasBorn = false;
                        // A retry is refused while any row is still being made: the fragment's
                        // reminder popup is shown instead, created on first use from the current
                        // activity and reused after that.
                        for (MusicHistoryEntity.ResultBean.MusicListBean item : fragment.musicAdapter.items) {
                            if (item.getIsBorn()) {
                                hasBorn = true;
                                break;
                            }
                        }

                        // 仍有制作中的歌曲时，弹出提示而不重试
                        if (hasBorn) {
                            if (fragment.bornRemindPop == null) {
                                fragment.bornRemindPop = new PopAudioBornRemind(ActivityTracker
                                        .currentActivity());
                            }

                            PopAudioBornRemind remindPop = fragment.bornRemindPop;
                            remindPop.n = true;
                            PopupDismissListener dismissListener = new PopupDismissListener();
                            remindPop.c.s = dismissListener;
                            remindPop.w();
                            return;
                        }

                        final BeltaRaListViewModel viewModel = fragment.musicListVm;

                        String taskId = failedBean.getTaskId();
                        // Loading is switched on before the request, and the callback built on the
                        // same view model receives the result.
                        viewModel.loading.j(Boolean.TRUE);
                        // The request form carries the encoded attribution parameters, the failed
                        // row's task id and a new-request flag set to true.
                        String param = AttributionHelper.encode(AttributionHelper.collectParams(ActivityTracker.appContext).toString());
                        FormBody body = (new FormBody.Builder()).add("acsparam",
                                param).add("appCode", "echoaimusic").add("taskId", taskId).add("isNew", String.valueOf(true)).build();
                        DataService.Companion.postEnqueue(BackendUrl.url("https://api.example/papp/ai_audio/retry"),
                                body, new MusicDetailCallback(viewModel));
                        return;
                    }
                    x_2.H("wdc 今日已无免费次数");
                }

            } else {
                // Outside edit mode, a tap on a row that is neither failed nor successful does
                // nothing.
                if (this.bean.getIsSuccess()) {
                    playController = this.adapter.playController;
                    if (playController != null) {
                        int musicId = this.bean.getId();
                        // The new play state is the inverse of the row's flag: tapping a playing
                        // row stops it, and tapping a paused row starts it.
                        boolean play = !this.bean.isPlay();
                        int pos = this.position;
                        MusicHistoryFragment fragment = (MusicHistoryFragment) playController;
                        x_2.H("wdc onClickMusicPlay_id=" + musicId + ",isPlay=" + play);
                        fragment.resetPlayback();
                        if (play) {
                            // Starting sends the whole item list and the tapped position to the
                            // bottom player and sets the bottom bar height to the 54dp dimension.
                            fragment.playerVm.bottomSongPlay.j(new AiBottomSongPlayEntity(MainTab.AI_MUSIC.id, Boolean.TRUE, fragment.musicAdapter.items, null, pos));
                            fragment.playerVm.bottomBarHeight.j(fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));

                            // 将点击的歌曲标记为播放中
                            BaseRecyclerAdapter musicAdapter = fragment.musicAdapter;
                            x_2.H("wdc startPlay_id=" + musicId);
                            List items = musicAdapter.items;
                            int i = 0;
                            // Only the first row with the matching id is marked as playing and
                            // redrawn; the loop ends there.
                            while (i < items.size()) {
                                MusicHistoryEntity.ResultBean.MusicListBean item = (MusicHistoryEntity.ResultBean.MusicListBean) items.get(i);
                                if (item.getId() != musicId) {
                                    i++;
                                    continue;
                                }
                                x_2.H("wdc startPlay_id=" + musicId + ",i=" + i);
                                item.setPlay(true);
                                musicAdapter.items = items;
                                musicAdapter.notifyItemChanged2(i);
                                break;
                            }

                            BaseRecyclerAdapter lastAdapter = fragment.musicAdapter;
                            // The last row is redrawn after starting, just as it is after stopping
                            // below.
                            lastAdapter.notifyItemChanged2(lastAdapter.items.size() - 1);
                            return;
                        }

                        // Stopping sends a stop entity to the bottom player and clears the row's
                        // play flag through the adapter.
                        fragment.playerVm.bottomSongPlay.j(new AiBottomSongPlayEntity(Boolean.FALSE));
                        fragment.musicAdapter.stopPlay(musicId);

                        BaseRecyclerAdapter lastAdapter = fragment.musicAdapter;
                        lastAdapter.notifyItemChanged2(lastAdapter.items.size() - 1);
                    }
                }

            }
        }
    }
}

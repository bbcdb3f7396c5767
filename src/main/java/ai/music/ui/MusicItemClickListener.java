/*
 * Handles a tap on one song in the history list, with the behavior chosen by the adapter's
 * editMode. In edit mode it toggles the song's checked flag, shows the new state on the row's
 * check box, and asks the fragment to refresh its delete button. Outside edit mode, a test channel
 * only gets a toast. For a successfully generated song, it stops all playback and then starts or
 * stops this song through the fragment's player view model and adapter, depending on the song's
 * current isPlay flag.
 */
package ai.music.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.DimensionUtils;
import com.prilabex.libaimusic.ui.BeltaRaHistoryFragment;

import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

/**
 * 条目中歌曲播放监听
 */
public final class MusicItemClickListener implements View.OnClickListener {
    public final MusicHistoryAdapter owner;
    // 条目中的 checkeBox
    public final CheckBox checkBox;
    /**
     * Adapter position of the row, passed to the bottom player along with the item list.
     */
    public final int position;

    // 歌曲实体类
    public final MusicHistoryEntity.ResultBean.MusicListBean music;

    public MusicItemClickListener(
            MusicHistoryAdapter owner,
            MusicHistoryEntity.ResultBean.MusicListBean music,
            CheckBox checkBox,
            int position
    ) {
        this.owner = owner;
        this.music = music;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // 处于编辑状态
        if (owner.editMode) {
            // 可删除状态
            if (music.getIsEditable()) {
                // 切换为反状态
                music.setChecked(!music.isChecked());
                // 设置 checkbox 展示
                checkBox.setChecked(music.isChecked());
                MusicHistoryAdapter.HistoryListener adapterHistoryListener = owner.listener;
                if (adapterHistoryListener != null) {
                    ((BeltaRaHistoryFragment) adapterHistoryListener).refreshDeleteButton();
                }
            }
        } else {
            // 不处于编辑状态
            // 调试模式下不让点击
            if (AppStateManager.isTestChannel()) {
                Toast.makeText(owner.context, "调试模式，不可点击", Toast.LENGTH_SHORT).show();
                return;
            }
            // 播放
            if (music.getIsSuccess()) {
                // 回调播放
                if (owner.callback != null) {
                    int id = music.getId();
                    // The new state is the inverse of the current one: a playing song is stopped,
                    // and any other song starts.
                    boolean isPlay = !music.isPlay();
                    BeltaRaHistoryFragment fragment = (BeltaRaHistoryFragment) owner.callback;

                    // 是否断网
                    if (!CommonUtils.checkNetworkAndNotify()) {
                        DeviceHelper.logDebug("wdc onClickMusicPlay_id=" + id + ",isPlay=" + isPlay);

                        // 切换时先停止上一个播放
                        fragment.stopAllPlay();

                        if (isPlay) {
                            // The bottom player gets the adapter's whole item list plus this row's
                            // position.
                            fragment.playerStateViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(PlayFromType.AI_MUSIC.id, true, fragment.historyAdapter.items, null, position));
                            // 设置底部安全距离
                            fragment.playerStateViewModel.indexLiveData.setValue(DimensionUtils.dpToPx(54));

                            // Adapter开始播放
                            fragment.historyAdapter.startPlay(id);

                            // 刷新 item
                            fragment.historyAdapter.refreshItemOnUi(fragment.historyAdapter.items.size() - 1);
                        } else {
                            // 播放事件
                            fragment.playerStateViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(false));
                            // 马上改变当前 item 的展示
                            fragment.historyAdapter.stopPlayById(id);
                            // 刷新 item
                            fragment.historyAdapter.refreshItemOnUi(fragment.historyAdapter.items.size() - 1);
                        }
                    }
                }
            }
        }
    }
}

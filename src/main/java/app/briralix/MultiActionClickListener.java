/*
 * One click listener that switches on kind across three row actions: selecting a song in the
 * cover-song list (0), reporting a voice tap (1), and toggling play for a song in the MV song list
 * (any other value). Each branch casts data and owner to the types it expects, so the
 * constructor's arguments must match the kind. Results go out through the adapter's listener or
 * widget rather than being returned.
 */
package app.briralix;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.utils.CountIdManager;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;
import com.prilabex.libaicoversing.widget.MineCoverSongListener;
import com.prilabex.libaimagicmv.widget.MineSongSelectListener;

import util.ClickUtils;

/**
 * 处理歌曲的选中与播放点击、音色的点击，并通过回调通知外部。
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final Object owner;
    public final int position;

    /**
     * Argument order differs from field order: action becomes kind and index becomes position.
     */
    public MultiActionClickListener(int index, int action, Object payload, Object source) {
        this.kind = action;
        this.data = payload;
        this.owner = source;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AiMineCoverSongEntity.MusicList item1 = (AiMineCoverSongEntity.MusicList) data;
                AiMineSongAdapter adapter1 = (AiMineSongAdapter) owner;
                int pos1 = position;
                // A repeat tap on the selected song sends no funnel events and does not refresh
                // the widget.
                if (!item1.isSelectState()) { // 仅当前项目未选中时进行选中操作
                    adapter1.selectItem(pos1);  // 选中项目
                    if (adapter1.itemListener != null) {
                        // 通知外部项目已选中
                        MineCoverSongListener songListener = (MineCoverSongListener) adapter1.itemListener;
                        songListener.widget.settingsManager.reportFunnelEvent(3, CountIdManager.COUNT_ID_SONG);
                        songListener.widget.settingsManager.reportFunnelEvent(3, CountIdManager.COUNT_ID_SONG_SELECT);
                        songListener.widget.refreshState();
                    }
                }
                break;
            case 1:
                // For this kind the roles are reversed: data holds the adapter and owner holds the
                // voice entity.
                VoiceListAdapter adapter2 = (VoiceListAdapter) data;
                AiMineCoverVoiceEntity item2 = (AiMineCoverVoiceEntity) owner;
                int pos2 = position;
                VoiceListAdapter.VoiceItemListener listener2 = adapter2.listener;
                if (listener2 != null) {
                    // 通知外部该音色被点击
                    ((CoverVoiceListener) listener2).onVoiceDownloadStart(item2, pos2);
                }
                break;
            default:
                AiMineCoverSongEntity.MusicList item = (AiMineCoverSongEntity.MusicList) data;
                // owner here is the aimv.ui adapter, a different class from the AiMineSongAdapter
                // used for kind 0, and its callback field is listener, not itemListener.
                aimv.ui.AiMineSongAdapter adapter = (aimv.ui.AiMineSongAdapter) owner;
                int pos = position;
                // 如果该项目已处于播放状态，暂停播放并通知外部
                if (item.isPlayState()) {
                    item.setPlayState(false);
                    adapter.refreshItemOnUi(pos);
                    if (adapter.listener != null) {
                        ((MineSongSelectListener) adapter.listener).onMusicToggled(item, false);
                    }
                    return;
                }

                // 遍历所有项目，设置只有当前项目播放，其他项目暂停
                int i = 0;
                for (Object element : adapter.items) {
                    final int idx = i++;
                    // idx goes negative only if the counter wraps past Integer.MAX_VALUE, and then
                    // ClickUtils.throwIndexOverflow is called before the cast.
                    if (idx < 0) ClickUtils.throwIndexOverflow();
                    AiMineCoverSongEntity.MusicList songItem = (AiMineCoverSongEntity.MusicList) element;
                    // Every row is redrawn, even those whose flag did not change. Example: pos 1
                    // in three rows gives false, true, false.
                    songItem.setPlayState(idx == pos);
                    adapter.refreshItemOnUi(idx);
                }
                // 通知外部当前项目已播放
                if (adapter.listener != null) {
                    ((MineSongSelectListener) adapter.listener).onMusicToggled(item, true);
                }
                break;
        }

    }
}

/*
 * Makes the tapped song the single selected one: clears selectState on every item, refreshing each
 * row that changed, then selects this item, refreshes its row and reports onSongSelect to the
 * adapter's listener.
 */
package ai.adapter;

import android.view.View;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

import java.util.List;

public final class MusicSelectClickListener implements View.OnClickListener {

    public final AiMineCoverSongEntity.MusicList music;
    public final int position;
    public final AiMineSongAdapter adapter;

    public MusicSelectClickListener(AiMineSongAdapter adapter, AiMineCoverSongEntity.MusicList music, int position) {
        this.adapter = adapter;
        this.music = music;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DeviceHelper.logDebug("wdc itemView_click");

        //之前的选中取消，其他选中状态全部设置为false
        List<AiMineCoverSongEntity.MusicList> items = adapter.items;
        // The tapped item is cleared too if it was already selected; it is set back right below,
        // so it ends selected after two refreshes.
        for (AiMineCoverSongEntity.MusicList music_ : items) {
            if (music_.selectState) {
                music_.selectState = false;
                // indexOf returns the first equal element, so with duplicate items the first one's
                // row is the one refreshed.
                adapter.refreshItemOnUi(items.indexOf(music_));
            }
        }

        music.selectState = true;
        adapter.refreshItemOnUi(position);

        AiMineSongAdapter.SongActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onSongSelect(music);
        }
    }
}

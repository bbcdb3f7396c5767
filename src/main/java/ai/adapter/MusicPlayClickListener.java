/*
 * Toggles playback for one song row. Tapping the playing row stops it and refreshes only that row;
 * tapping any other row clears playState on every item, marks this one playing and redraws. In
 * both cases the adapter's listener gets onSongPlay with the item, whose playState then tells
 * whether playback should start or stop.
 */
package ai.adapter;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

public final class MusicPlayClickListener implements View.OnClickListener {

    public final AiMineCoverSongEntity.MusicList music;
    public final int position;
    public final AiMineSongAdapter adapter;

    public MusicPlayClickListener(AiMineSongAdapter adapter, AiMineCoverSongEntity.MusicList music, int position) {
        this.adapter = adapter;
        this.music = music;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (music.playState) {
            //点击的这条是播放中的
            music.playState = false;
            adapter.refreshItemOnUi(position);
            AiMineSongAdapter.SongActionListener listener = adapter.listener;
            if (listener != null) {
                listener.onSongPlay(music);
            }
        } else {
            // Stays -1 when nothing was playing; otherwise holds the index of the last playing
            // item found.
            int index = -1;
            //其他播放中的Item全部设置为false
            for (AiMineCoverSongEntity.MusicList music_ : adapter.items) {
                if (music_.playState) {
                    music_.playState = false;
                    index = adapter.items.indexOf(music_);
                }
            }
            music.playState = true;

            // Example: song 2 playing, song 5 tapped, so index 2 differs from 5 and the full
            // refresh redraws both rows; with nothing playing, -1 also differs and a full refresh
            // runs.
            if (index != position) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.refreshItemOnUi(position);
            }

            AiMineSongAdapter.SongActionListener listener = adapter.listener;
            if (listener != null) {
                listener.onSongPlay(music);
            }
        }
    }
}

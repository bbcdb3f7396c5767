/*
 * Forwards adapter item actions to the activity-scoped songViewModel. Play puts the song into
 * musicList; select stores the song's id in pageSize and posts the song as the selected music.
 */
package mv.ai;

import ai.adapter.AiMineSongAdapter;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

public final class RalneRixItemListener implements AiMineSongAdapter.SongActionListener {
    public final RalneRixFragment fragment;

    public RalneRixItemListener(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSongPlay(AiMineCoverSongEntity.MusicList musicList) {
        this.fragment.songViewModel.musicList.setValue(musicList);
    }

    @Override
    public void onSongSelect(AiMineCoverSongEntity.MusicList musicList) {
        this.fragment.songViewModel.pageSize.setValue(musicList.id);
        this.fragment.songViewModel.postSelectedMusic(musicList);
    }
}

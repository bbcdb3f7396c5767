/*
 * Forwards adapter item actions to MVAiSongsFragment's selectionViewModel. Play puts the song into
 * musicList; select stores the song's id in total and posts the song as the selected music.
 */
package mv.ai;

import ai.adapter.AiMineSongAdapter;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

public final class SongItemListener implements AiMineSongAdapter.SongActionListener {
    public final MVAiSongsFragment fragment;

    public SongItemListener(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSongPlay(AiMineCoverSongEntity.MusicList musicList) {
        this.fragment.selectionViewModel.musicList.setValue(musicList);
    }

    @Override
    public void onSongSelect(AiMineCoverSongEntity.MusicList musicList) {
        this.fragment.selectionViewModel.total.setValue(musicList.id);
        this.fragment.selectionViewModel.postSelectedMusic(musicList);
    }
}

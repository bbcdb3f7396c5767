/*
 * Observes value changes and stores each emitted value as the selectedMusic of the
 * PopMineMVMoreSongs popup passed in at construction.
 */
package app.music.popup;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.pop.PopMineMVMoreSongs;

public final class MineSongsObserver implements androidx.lifecycle.Observer {
    public final PopMineMVMoreSongs songs;
    public MineSongsObserver(PopMineMVMoreSongs songs) {
        this.songs = songs;
    }

    @Override
    public final void onChanged(Object obj) {
        PopMineMVMoreSongs songs = this.songs;
        // The cast throws ClassCastException for any non-null value of another type; a null value
        // passes through and clears selectedMusic.
        AiMineCoverSongEntity.MusicList list = (AiMineCoverSongEntity.MusicList) obj;
        songs.selectedMusic = list;
    }
}

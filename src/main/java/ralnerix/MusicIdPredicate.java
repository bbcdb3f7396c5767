/*
 * Raw Predicate that matches MusicList entries whose getId equals the stored item's. test casts
 * its argument, so any other type throws ClassCastException.
 */
package ralnerix;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

import java.util.function.Predicate;

public final class MusicIdPredicate implements Predicate
{
    public final AiMineCoverSongEntity.MusicList musicItem;

    public MusicIdPredicate(AiMineCoverSongEntity.MusicList ms) {
        this.musicItem = ms;
    }

    @Override
    public final boolean test(Object t) {
        AiMineCoverSongEntity.MusicList item = (AiMineCoverSongEntity.MusicList) t;
        return item.getId() == this.musicItem.getId();
    }
}

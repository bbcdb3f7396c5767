/*
 * Lifecycle Observer for an HttpArgResult: null values are ignored, and any code other than 1 does
 * nothing.
 */
package ralnerix;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaicoversing.widget.AiPerfectMusicWidget;

public final class MusicLoadObserver implements Observer
{
    public final AiPerfectMusicWidget widget;

    public MusicLoadObserver(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Object obj) {
        HttpArgResult result = (HttpArgResult) obj;
        if (result == null) {
            return;
        }
        // Also skipped while the widget's recentSongs is null. With code 1, the result is cast to
        // MusicList, so any other payload throws ClassCastException.
        if (result.code == 1 && widget.recentSongs != null) {
            widget.addRecentSong((AiMineCoverSongEntity.MusicList) result.result);
        }
    }
}

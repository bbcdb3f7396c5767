/*
 * Toggles playback for one song row in AiMineSongAdapter. Tapping a playing row stops it; tapping
 * any other row makes it the only row flagged as playing. Each change is reported through the
 * adapter's itemListener, which must be a MineCoverSongListener when set.
 */
package app.briralix;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.libaicoversing.widget.MineCoverSongListener;

import util.ClickUtils;

/**
 * 表示用户点击或取消点击项目
 */
public final class MusicItemClickListener implements View.OnClickListener {
    public final AiMineCoverSongEntity.MusicList itemData;
    public final AiMineSongAdapter adapter;
    public final int position;

    public MusicItemClickListener(AiMineCoverSongEntity.MusicList itemData, AiMineSongAdapter aiMineSongAdapter, int position) {
        this.itemData = itemData;
        this.adapter = aiMineSongAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AiMineCoverSongEntity.MusicList itemData = this.itemData;
        AiMineSongAdapter adapter = this.adapter;
        int position = this.position;
        // The stop path redraws only this row and returns before the loop, so other rows keep
        // their flags.
        if (itemData.isPlayState()) {
            itemData.setPlayState(false);
            adapter.refreshItemOnUi(position);
            if (adapter.itemListener != null) {
                ((MineCoverSongListener) adapter.itemListener).onMusicToggled(itemData, false);
            }
            return;
        }
        int index = 0;
        for (Object item : adapter.items) {
            int currentIndex = index;
            index++;
            // The index goes negative only if the counter wraps past Integer.MAX_VALUE.
            if (currentIndex < 0) ClickUtils.throwIndexOverflow();
            AiMineCoverSongEntity.MusicList musicList = (AiMineCoverSongEntity.MusicList) item;
            // Matching uses the bind-time position, and each row is redrawn whether or not its
            // flag changed.
            musicList.setPlayState(currentIndex == position);
            adapter.refreshItemOnUi(currentIndex);
        }
        if (adapter.itemListener != null) {
            ((MineCoverSongListener) adapter.itemListener).onMusicToggled(itemData, true);
        }
    }
}

/*
 * Handles a row click in one of three lists, chosen by kind: picking a picture in the MV picture
 * strip, selecting one example cover song, or selecting one of the user's own songs. Each instance
 * is bound to one row's entity, adapter and position, and onClick casts them back by kind. The
 * kind must therefore match what the constructor stored.
 */
package ai.adapter;

import android.view.View;

import aimv.ui.AiMineSongAdapter;
import aimv.ui.ExampleSongAdapter;
import app.base.BaseRecyclerAdapter;
import app.player.events.GuidePageHandler;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.aimv.AiMvPictureEntity;
import com.prilabex.baselib.ui.CropMultiplePicActivity;

import java.io.Serializable;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object owner;
    public final int position;

    /**
     * Fixes kind at 0, with the adapter in target and the picture in owner.
     */
    public ClickHandler(AiMvPictureAdapter adapter, int pos, AiMvPictureEntity data) {
        kind = 0;
        target = adapter;
        position = pos;
        owner = data;
    }

    /**
     * Used for kinds 1 and 2. Here target is the Serializable song entity and owner its adapter.
     */
    public ClickHandler(Serializable data, BaseRecyclerAdapter adapter, int pos, int type) {
        kind = type;
        target = data;
        owner = adapter;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AiMvPictureAdapter pictureAdapter = (AiMvPictureAdapter) target;
                int pos = position;
                AiMvPictureEntity picture = (AiMvPictureEntity) owner;
                // Clicking the current picture again does nothing. A new choice updates
                // selectedPosition and redraws the strip. It then reaches the crop activity
                // through the GuidePageHandler listener and loads page pos, so the strip and the
                // pages stay on the same index.
                if (pictureAdapter.selectedPosition != pos) {
                    pictureAdapter.selectedPosition = pos;
                    pictureAdapter.refreshUi();
                    AiMvPictureAdapter.OnPictureSelectListener callback = pictureAdapter.listener;
                    if (callback != null) {
                        GuidePageHandler handler = (GuidePageHandler) callback;
                        CropMultiplePicActivity activity = (CropMultiplePicActivity) handler.owner;
                        activity.loadPageAt(pos);
                    }
                }
                break;
            case 1:
                AiExampleCoverSongEntity song = (AiExampleCoverSongEntity) target;
                ExampleSongAdapter songAdapter = (ExampleSongAdapter) owner;
                int index = position;
                if (!song.isSelectState()) {
                    // The counter pairs each item with its index, and a row is marked selected
                    // only when its index equals the clicked one. For example, clicking row 2 of 4
                    // clears rows 0, 1 and 3, sets row 2 and redraws all four.
                    int count = 0;
                    Iterator iterator = songAdapter.items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int i = count++;
                        AiExampleCoverSongEntity it = (AiExampleCoverSongEntity) next;
                        it.setSelectState(i == index);
                        songAdapter.refreshItemOnUi(i);
                    }
                }
                break;
            default:
                AiMineCoverSongEntity.MusicList mineSong = (AiMineCoverSongEntity.MusicList) target;
                AiMineSongAdapter mineAdapter = (AiMineSongAdapter) owner;
                int mineIndex = position;
                // The adapter's selectItem does the selection for the user's own songs. A row that
                // is already selected is ignored.
                if (!mineSong.isSelectState()) {
                    mineAdapter.selectItem(mineIndex);
                }
                break;
        }
    }

}

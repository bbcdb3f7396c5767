/*
 * Handles a row click in one of three ways, chosen by kind: moving the single selection in a
 * cover-song list, starting a voice download through the voice list's listener, or opening a
 * confirmation popup for deleting an MV figure. Each instance is bound to one row's entity,
 * adapter and position, stored as Object. onClick casts them back by kind, so a mismatched kind
 * and pair throws ClassCastException.
 */
package ai.adapter;

import android.view.View;

import aimv.ui.MvFigureAdapter;
import aimv.DeleteFigureCallback;
import app.briralix.VoiceListAdapter;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;
import com.prilabex.libaimagicmv.pop.PopDelFigureRemind;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 selects a song, 1 starts a voice download, and any other
     * value opens the figure deletion popup.
     */
    public final int kind;
    /**
     * For kind 0, target is the song and owner its adapter. For kinds 1 and 2 it is the other way
     * round: target is the adapter and owner the entity.
     */
    public final Object target;
    public final Object owner;
    public final int position;

    public ActionClickListener(int pos, int type, Object data, Object adapter) {
        kind = type;
        target = data;
        owner = adapter;
        position = pos;
    }

    /**
     * Fixes kind at 2, which runs the default branch.
     */
    public ActionClickListener(MvFigureAdapter adapter, int pos, AiPhotoMvFigureImgEntity data) {
        kind = 2;
        target = adapter;
        position = pos;
        owner = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AiMineCoverSongEntity.MusicList song = (AiMineCoverSongEntity.MusicList) target;
                AiMineCoverSongAdapter songAdapter = (AiMineCoverSongAdapter) owner;
                int index = position;
                // Clicking the song that is already selected does nothing. Otherwise the row at
                // selectedPosition is cleared and redrawn before the new row is marked, so at most
                // one row shows as selected. selectedPosition must be a valid index or get throws.
                if (!song.isSelectState()) {
                    AiMineCoverSongEntity.MusicList pre = songAdapter.items.get(songAdapter.selectedPosition);
                    pre.setSelectState(false);
                    songAdapter.refreshItemOnUi(songAdapter.selectedPosition);
                    song.setSelectState(true);
                    songAdapter.selectedPosition = index;
                    songAdapter.refreshItemOnUi(index);
                }
                break;
            case 1:
                AiMineCoverVoiceEntity voice = (AiMineCoverVoiceEntity) owner;
                VoiceListAdapter voiceAdapter = (VoiceListAdapter) target;
                int voiceIndex = position;
                VoiceListAdapter.VoiceItemListener callback = voiceAdapter.listener;
                // Without a listener the click is ignored. A listener that is not a
                // CoverVoiceListener makes the cast throw.
                if (callback != null) {
                    ((CoverVoiceListener) callback).onVoiceDownloadStart(voice, voiceIndex);
                }
                break;
            default:
                MvFigureAdapter figureAdapter = (MvFigureAdapter) target;
                AiPhotoMvFigureImgEntity figure = (AiPhotoMvFigureImgEntity) owner;
                // The adapter's callback must be the AiMvProtagonistWidget. Its context hosts the
                // popup, and a DeleteFigureCallback holding the widget and figure becomes the
                // popup's listener.
                AiMvProtagonistWidget widget = (AiMvProtagonistWidget) figureAdapter.callback;
                PopDelFigureRemind poper = new PopDelFigureRemind(widget.context);
                poper.listener = new DeleteFigureCallback(widget, figure);
                poper.showPopupWindow();
                break;
        }
    }

}

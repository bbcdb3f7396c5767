/*
 * Connects the history list adapter's selection and playback callbacks to the fragment's view
 * models. Delete-button state is forwarded to editViewModel as one of two EditAction values.
 * Starting or stopping playback of a row is published on playerViewModel.songLiveA.
 */
package app.ralnerix;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;

import app.briralix.HistoryAdapter;
import app.songs.EditAction;
import app.songs.PlayFromType;

public final class AdapterCallback implements HistoryAdapter.SelectionListener {
    public final RalneRixHistoryFragment fragment;

    public AdapterCallback(RalneRixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDeleteEnabledChanged(boolean z) {
        if (z) {
            // The flag only picks between DelBtnEnable and DelBtnNotEnable; the adapter decides
            // when it changes.
            fragment.editViewModel.postCover(EditAction.DelBtnEnable);
        } else {
            fragment.editViewModel.postCover(EditAction.DelBtnNotEnable);
        }
    }

    @Override
    public final void onPlayStateChanged(int i, boolean z) {
        if (z) {
            PlayerStateViewModel playerStateViewModel = fragment.playerViewModel;
            // The entity carries the AI_COVER_SING source id, the adapter's whole item list and
            // the tapped position i.
            playerStateViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(
                    PlayFromType.AI_COVER_SING.id, true, null, fragment.adapter.items, i));
            // indexLiveData receives a pixel size here, the dp_54 dimension converted for this
            // device, not a list index.
            fragment.playerViewModel.indexLiveData.setValue(
                    fragment.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
        } else {
            // The single-flag constructor with false is the stop message, also used by the
            // fragment's Edit and Exit events.
            fragment.playerViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(false));
        }
    }
}

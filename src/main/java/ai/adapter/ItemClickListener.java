/*
 * Handles play and record taps in four cover-singing lists, chosen by kind. It toggles playback of
 * the user's own songs, starts a recording for a voice, toggles playback of an example voice, and
 * checks or unchecks an example song. Each branch updates play flags on the entities, redraws the
 * affected rows and then calls the adapter's listener. Every listener is cast to a concrete class,
 * so each adapter must be wired with a listener of that class.
 */
package ai.adapter;

import android.view.View;

import app.ralnerix.RalneRixSingFragment;
import aimv.ui.ExampleSongAdapter;
import events.VoicePlayListener;
import app.briralix.ExampleVoiceAdapter;
import app.briralix.VoiceListAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.baselib.pop.PopMineMoreSongs;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;
import com.prilabex.libaimagicmv.widget.ExampleSongSelectListener;

import java.util.Iterator;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch: 0 for own songs, 1 for voice recording, 2 for example voices, and any
     * other value for example songs.
     */
    public final int kind;
    /**
     * For kinds 0 and 2 and the default branch, target is the entity and owner the adapter. For
     * kind 1 it is the other way round.
     */
    public final Object target;
    public final Object owner;
    public final int position;

    public ItemClickListener(int pos, int type, Object data, Object adapter) {
        kind = type;
        target = data;
        owner = adapter;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AiMineCoverSongEntity.MusicList song = (AiMineCoverSongEntity.MusicList) target;
                AiMineCoverSongAdapter songAdapter = (AiMineCoverSongAdapter) owner;
                int songIndex = position;
                // Tapping the playing song stops it. The flag is cleared, the row is redrawn and
                // the fragment's sound player is stopped, while playingPosition keeps its old
                // value.
                if (song.isPlayState()) {
                    song.setPlayState(false);
                    songAdapter.refreshItemOnUi(songIndex);
                    AiMineCoverSongAdapter.OnSongSelectListener stopCallback = songAdapter.listener;
                    if (stopCallback != null) {
                        // The listener must be a SongItemCallback whose popup listener is an
                        // RalneRixSingFragment, otherwise the casts throw. A null popup listener
                        // skips the call.
                        PopMineMoreSongs.SongPickListener listener =
                                ((PopMineMoreSongs.SongItemCallback) stopCallback).popup.listener;
                        if (listener != null) {
                            ((RalneRixSingFragment) listener).stopSoundPlayer();
                        }
                    }
                } else {
                    // Here playingPosition holds the index of the playing song. It must be a valid
                    // index into items or get() throws before the new song is marked. The old row
                    // is cleared first, so only one row plays.
                    AiMineCoverSongEntity.MusicList pre = songAdapter.items.get(songAdapter.playingPosition);
                    pre.setPlayState(false);
                    songAdapter.refreshItemOnUi(songAdapter.playingPosition);
                    song.setPlayState(true);
                    songAdapter.playingPosition = songIndex;
                    songAdapter.refreshItemOnUi(songIndex);
                    // After the rows are redrawn, the fragment switches to the more-songs play
                    // type with this song's audio URL.
                    AiMineCoverSongAdapter.OnSongSelectListener mark = songAdapter.listener;
                    if (mark != null) {
                        PopMineMoreSongs.SongPickListener p =
                                ((PopMineMoreSongs.SongItemCallback) mark).popup.listener;
                        if (p != null) {
                            ((RalneRixSingFragment) p).switchPlayMode(
                                    PlayAudioType.CoverMoreSongs.id,
                                    song.getAudioUrl()
                            );
                        }
                    }
                }
                break;
            case 1:
                VoiceListAdapter voiceAdapter = (VoiceListAdapter) target;
                AiMineCoverVoiceEntity voice = (AiMineCoverVoiceEntity) owner;
                int voiceIndex = position;
                // Taps are ignored in edit mode. Otherwise the listener's AiSoundRecordWidget
                // starts recording with this voice and its index.
                if (!voiceAdapter.editMode) {
                    VoiceListAdapter.VoiceItemListener voiceCallback = voiceAdapter.listener;
                    if (voiceCallback != null) {
                        AiSoundRecordWidget widget = ((CoverVoiceListener) voiceCallback).widget;
                        widget.startRecording(true, voice, voiceIndex);
                    }
                }
                break;
            case 2:
                AiExampleCoverVoiceEntity exampleVoice = (AiExampleCoverVoiceEntity) target;
                ExampleVoiceAdapter voiceListAdapter = (ExampleVoiceAdapter) owner;
                int voicePos = position;
                // Starting a voice marks only the tapped index as playing, redraws every row, then
                // reports true. For example, with three voices and voice 0 playing, tapping voice
                // 2 leaves the flags false, false, true.
                if (!exampleVoice.isPlayState()) {
                    int voiceCount = 0;
                    Iterator voiceIterator = voiceListAdapter.items.iterator();
                    while (voiceIterator.hasNext()) {
                        Object next = voiceIterator.next();
                        int i = voiceCount++;
                        AiExampleCoverVoiceEntity it = (AiExampleCoverVoiceEntity) next;
                        // i counts from 0 in list order, so it is the same position that
                        // refreshItemOnUi is given.
                        it.setPlayState(i == voicePos);
                        voiceListAdapter.refreshItemOnUi(i);
                    }
                    ExampleVoiceAdapter.ExampleItemListener playCallback = voiceListAdapter.listener;
                    if (playCallback != null) {
                        ((VoicePlayListener) playCallback).onVoicePlayChanged(exampleVoice, true);
                    }
                } else {
                    // Stopping clears and redraws only the tapped row, then reports false; other
                    // rows keep their flags.
                    exampleVoice.setPlayState(false);
                    voiceListAdapter.refreshItemOnUi(voicePos);
                    ExampleVoiceAdapter.ExampleItemListener callback = voiceListAdapter.listener;
                    if (callback != null) {
                        ((VoicePlayListener) callback).onVoicePlayChanged(exampleVoice, false);
                    }
                }
                break;
            default:
                AiExampleCoverSongEntity exampleSong = (AiExampleCoverSongEntity) target;
                ExampleSongAdapter songListAdapter = (ExampleSongAdapter) owner;
                int songPos = position;
                // Uses the same single-choice pattern as the voice branch but reports through
                // onExampleChecked. The play flag of an example song is what gets reported as
                // checked or unchecked.
                if (!exampleSong.isPlayState()) {
                    int songCount = 0;
                    Iterator songIterator = songListAdapter.items.iterator();
                    while (songIterator.hasNext()) {
                        Object next = songIterator.next();
                        int i = songCount++;
                        AiExampleCoverSongEntity it = (AiExampleCoverSongEntity) next;
                        it.setPlayState(i == songPos);
                        songListAdapter.refreshItemOnUi(i);
                    }
                    ExampleSongAdapter.SongSelectionListener selectCallback = songListAdapter.listener;
                    if (selectCallback != null) {
                        ((ExampleSongSelectListener) selectCallback).onExampleChecked(exampleSong, true);
                    }
                } else {
                    exampleSong.setPlayState(false);
                    songListAdapter.refreshItemOnUi(songPos);
                    ExampleSongAdapter.SongSelectionListener uncheckCallback = songListAdapter.listener;
                    if (uncheckCallback != null) {
                        ((ExampleSongSelectListener) uncheckCallback).onExampleChecked(exampleSong, false);
                    }
                }
                break;
        }
    }

}

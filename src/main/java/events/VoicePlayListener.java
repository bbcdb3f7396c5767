package events;

import app.briralix.ExampleVoiceAdapter;
import app.ralnerix.RalneRixSingFragment;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

/**
 * Play/stop of an example voice of AiSoundRecordWidget (the example-voice counterpart of
 * CoverVoiceListener): a started voice plays through the cover page's player and stops the
 * user's voices; a stopped one stops the player. widgetCallback must be the RalneRixSingFragment.
 */
public final class VoicePlayListener implements ExampleVoiceAdapter.ExampleItemListener {
    public final AiSoundRecordWidget widget;

    public VoicePlayListener(AiSoundRecordWidget widget) {
        this.widget = widget;
    }

    public final void onVoicePlayChanged(AiExampleCoverVoiceEntity voice, boolean playing) {
        if (playing) {
            ((RalneRixSingFragment) widget.widgetCallback).switchPlayMode(PlayAudioType.CoverVoices.id, voice.getAudioUrl());
            widget.mineAdapter.clearPlayStates();
        } else {
            ((RalneRixSingFragment) widget.widgetCallback).stopSoundPlayer();
        }
    }
}

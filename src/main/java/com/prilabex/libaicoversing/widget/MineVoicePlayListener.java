/*
 * Forwards taps from a sound-record widget's voice list to its view callback. Played voices are
 * sent to onError with the CoverVoices type id; other taps ask for a refresh.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import ralnerix.adapter.MineVoiceAdapter;

import app.ralnerix.singing.CoverSingFragment;

public final class MineVoicePlayListener implements MineVoiceAdapter.OnVoiceActionListener {
    public final AiSoundRecordWidget widget;
    public MineVoicePlayListener(AiSoundRecordWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onVoiceAction(AiMineCoverVoiceEntity mineVoice, boolean hasPlayed) {
        // The callback gets the voice URL first, and then the example adapter's selection state,
        // not a play state, is cleared.
        if (hasPlayed) {
            ((CoverSingFragment) widget.widgetViewCallBack).onError(PlayAudioType.CoverVoices.id, mineVoice.getUrl());
            widget.exampleAdapter.clearSelectState();
        } else {
            ((CoverSingFragment) widget.widgetViewCallBack).onRefresh();
        }
    }
}

package ralnerix;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.libaicoversing.pop.PopRecordVoiceTips;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

/**
 * What AiSoundRecordWidget.startRecording was asked, kept for PopRecordVoiceTips: after the tips
 * are confirmed, the voice at position is deleted first when deleteExisting is true, then the
 * recorder opens.
 */
public final class RecordStartRequest implements PopRecordVoiceTips.RecordTipsCallback {
    public final AiSoundRecordWidget widget;
    public final boolean deleteExisting;
    public final AiMineCoverVoiceEntity voice;
    public final int position;

    public RecordStartRequest(AiSoundRecordWidget widget, boolean deleteExisting, AiMineCoverVoiceEntity voice, int position) {
        this.widget = widget;
        this.deleteExisting = deleteExisting;
        this.voice = voice;
        this.position = position;
    }
}

package ai.music.ui;

import android.view.View;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;

import beltara.popup.BeltaRaWordsDialog;

/**
 * "Use" on one lyrics reply: its name, lyrics and style go to the song inputs (the dialog closes).
 */
public final class EditClickListener implements View.OnClickListener {
    public final AiWordsAdapter adapter;
    public final BeltaRaWordsEntity bean;

    public EditClickListener(AiWordsAdapter adapter, BeltaRaWordsEntity bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            ((BeltaRaWordsDialog) adapter.listener).submitSong(bean);
        }
    }
}

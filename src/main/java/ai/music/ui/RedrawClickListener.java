package ai.music.ui;

import android.view.View;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;

import beltara.popup.BeltaRaWordsDialog;

/**
 * "Redraw" on one lyrics reply: the question is asked again. Ignored while a reply is streaming.
 */
public final class RedrawClickListener implements View.OnClickListener {
    public final AiWordsAdapter adapter;
    public final BeltaRaWordsEntity bean;

    public RedrawClickListener(AiWordsAdapter adapter, BeltaRaWordsEntity bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.loading || adapter.listener == null) {
            return;
        }
        ((BeltaRaWordsDialog) adapter.listener).sendQuestion(true);
    }
}

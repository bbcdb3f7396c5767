package app.briralix;

import android.view.View;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverVoiceEntity;

import java.util.List;

/**
 * Row click of an example voice: the clicked voice becomes the only selected one.
 */
public final class ExampleItemClickListener implements View.OnClickListener {
    public final ExampleVoiceAdapter adapter;
    public final int position;

    public ExampleItemClickListener(ExampleVoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List<AiExampleCoverVoiceEntity> voices = adapter.getItems();
        // Only rows whose state changes are refreshed.
        for (int i = 0; i < voices.size(); i++) {
            AiExampleCoverVoiceEntity voice = voices.get(i);
            if (voice.isSelectState() != (i == position)) {
                voice.setSelectState(i == position);
                adapter.refreshItemOnUi(i);
            }
        }
    }
}

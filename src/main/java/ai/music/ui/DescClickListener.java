/*
 * Carries one description row's content and position, and on tap passes them with the adapter to
 * the adapter's current listener. It does nothing while no listener is set.
 */
package ai.music.ui;

import android.view.View;

import com.prilabex.libaimusic.entities.BeltaRaDescEntity.ContentsDTO;

/**
 * 点击Item
 */
public final class DescClickListener implements android.view.View.OnClickListener {
    public final DescAdapter adapter;
    public final ContentsDTO content;
    /**
     * This is the position at bind time; DescAdapter makes a new listener on each bind.
     */
    public final int position;

    public DescClickListener(DescAdapter adapter, ContentsDTO content, int position) {
        this.adapter = adapter;
        this.content = content;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener == null) {
            return;
        }
        adapter.listener.onItemClick(adapter, content, position);
    }
}

/*
 * Click handler bound to one row position. A tap stores that position as the TemplateAdapter's
 * selectedIndex, then calls refreshUi so the list redraws with the new selection.
 */
package aimv.ui;

import android.view.View;

public final class IndexSelectListener implements View.OnClickListener {
    public final TemplateAdapter host;
    public final int position;

    @Override
    public final void onClick(View v) {
        TemplateAdapter adapter = this.host;
        int position = this.position;
        adapter.selectedIndex = position;
        adapter.refreshUi();
    }

    public IndexSelectListener(TemplateAdapter host, int position) {
        this.host = host;
        this.position = position;
    }
}

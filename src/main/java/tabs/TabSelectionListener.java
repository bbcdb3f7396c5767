package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.echoaiyjcq.ui.sale.BeltaRaSelfSaleView;

/**
 * The tabs of the user's sale view: the selected tab's title is marked selected, and the list or
 * its empty state is shown for the listings the view holds.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final BeltaRaSelfSaleView view;

    public TabSelectionListener(BeltaRaSelfSaleView view) {
        this.view = view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mark(tab, true);
        view.updateEmptyState();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mark(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private static void mark(TabLayout.Tab tab, boolean selected) {
        View customView = tab == null ? null : tab.getCustomView();
        if (customView != null) {
            customView.setSelected(selected);
        }
    }
}

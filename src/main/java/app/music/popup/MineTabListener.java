package app.music.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.baselib.R;
import com.prilabex.baselib.pop.PopMineMVMoreSongs;

/**
 * The tab's custom view must contain rl_tab_m and tv_tab_name. Otherwise the lookups return
 * null and styling throws.
 */
public final class MineTabListener implements TabLayout.OnTabSelectedListener {

    public final PopMineMVMoreSongs popup;

    public MineTabListener(PopMineMVMoreSongs songs) {
        popup = songs;
    }

    // Highlights the tab.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        View tabBackground = (RelativeLayout) customView.findViewById(R.id.rl_tab_m);
        TextView tabName = (TextView) customView.findViewById(R.id.tv_tab_name);
        // Resources come from popup.activity, so it must be non-null while tabs change.
        tabBackground.setBackground(popup.activity.getDrawable(R.drawable.solid_round6_20_96baf0));
        tabName.setTextColor(popup.activity.getColor(R.color.color_F6F6F6));
    }

    // Resets the tab to its plain look.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        View tabBackground = (RelativeLayout) customView.findViewById(R.id.rl_tab_m);
        TextView tabName = (TextView) customView.findViewById(R.id.tv_tab_name);
        // A null background removes the highlight drawable set in onTabSelected.
        tabBackground.setBackground(null);
        tabName.setTextColor(popup.activity.getColor(R.color.color_9498A0));
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}

/*
 * Builds each tab's custom view as a TabLayoutMediator links a TabLayout to its pager. It inflates
 * the outer tab item layout with the popup's activity and writes the title at the same position
 * into tv_tab_name.
 */
package app.music.popup;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.LayoutAiImgVideoTabOuterItemBinding;
import com.prilabex.baselib.pop.PopMineMVMoreSongs;

import java.util.ArrayList;
import java.util.List;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final PopMineMVMoreSongs popup;
    public final List titles;

    /**
     * titles must hold at least as many entries as there are tabs, because each position indexes
     * it directly; String.valueOf turns a null entry into the text "null".
     */
    public TabTitleStrategy(PopMineMVMoreSongs songs, ArrayList list) {
        popup = songs;
        titles = list;
    }

    /**
     * Each tab shows its title in the outer tab item (rl_tab_m, tv_tab_name), which MineTabListener
     * restyles on selection.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LayoutAiImgVideoTabOuterItemBinding item =
                LayoutAiImgVideoTabOuterItemBinding.inflate(LayoutInflater.from(popup.activity));
        ((TextView) item.getRoot().findViewById(R.id.tv_tab_name)).setText(String.valueOf(titles.get(position)));
        tab.setCustomView(item.getRoot());
    }
}

/*
 * Gives ViewPager2 two fragments that are created once in the constructor and returned by index.
 * The page count is the list size. Both fragments receive the same empty Bundle as their
 * arguments.
 */
package ai.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mv.ai.RalneRixFragment;
import mv.ai.MVAiSongsFragment;

import java.util.ArrayList;

/**
 * Two-page pager. Index 0 is MVAiSongsFragment and index 1 is RalneRixFragment.
 */
public final class CoverTabsAdapter extends FragmentStateAdapter {

    public ArrayList fragments;

    public CoverTabsAdapter(FragmentActivity activity) {
        super(activity);

        Bundle args = new Bundle();

        fragments = new ArrayList();
        Fragment first = new MVAiSongsFragment();
        Fragment second = new RalneRixFragment();

        first.setArguments(args);
        second.setArguments(args);

        fragments.add(first);
        fragments.add(second);
    }

    @Override
    public final Fragment createFragment(int index) {
        // Returns the instance built in the constructor rather than a new one. The index must be 0
        // or 1, or get throws.
        return (Fragment) fragments.get(index);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}

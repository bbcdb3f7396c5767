/*
 * Pages two tabs for one song, each tab a different fragment type, and both receive the song id
 * under KEY_MUSIC_ID. The constructor builds one template fragment per tab, and the two share a
 * single Bundle. createFragment copies that Bundle onto a new fragment for the requested index.
 */
package beltara.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prilabex.libaimusic.ui.BeltaRaDiscFragment;
import com.prilabex.libaimusic.ui.BeltaRaWordsFragment;

import java.util.ArrayList;

public final class MusicTabAdapter extends FragmentStateAdapter {
    public ArrayList fragments;

    public MusicTabAdapter(FragmentActivity fa, int musicId) {
        super(fa);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_MUSIC_ID", musicId);  // 传递 ID 给 Fragment

        fragments = new ArrayList<>();
        BeltaRaDiscFragment beltaRaDiscFragment = new BeltaRaDiscFragment();
        BeltaRaWordsFragment beltaRaWordsFragment = new BeltaRaWordsFragment();
        beltaRaDiscFragment.setArguments(bundle);
        beltaRaWordsFragment.setArguments(bundle);
        fragments.add(beltaRaDiscFragment);
        fragments.add(beltaRaWordsFragment);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns a new instance on each call, with the arguments of the one built in the constructor.
        Fragment fragment = i == 0 ? new BeltaRaDiscFragment() : new BeltaRaWordsFragment();
        // Any index other than 0 gives the second fragment type, but getItemCount limits indices
        // to 0 and 1.
        fragment.setArguments(((Fragment) fragments.get(i)).getArguments());
        return fragment;
    }
}

/*
 * Supplies the two pages of a music pager: a disc page at position 0 and a lyrics page at position
 * 1. Both fragments are built in the constructor and share one Bundle that holds the music id
 * under KEY_MUSIC_ID. createFragment returns these prebuilt instances rather than new ones.
 */
package ai.music.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prilabex.libaimusic.ui.BeltaRaDiscFragment;
import com.prilabex.libaimusic.ui.BeltaRaPlayWordsFragment;

import java.util.ArrayList;

public final class MusicTabsAdapter extends FragmentStateAdapter {

    //储存Fragment
    public ArrayList fragments;

    public MusicTabsAdapter(@NonNull FragmentActivity fragmentActivity, int musicId) {
        super(fragmentActivity);
        Fragment beltaRaDiscFragment;
        Fragment beltaRaPlayWordsFragment;
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_MUSIC_ID", musicId);
        fragments = new ArrayList<>();
        fragments.add(beltaRaDiscFragment = new BeltaRaDiscFragment());
        fragments.add(beltaRaPlayWordsFragment = new BeltaRaPlayWordsFragment());
        beltaRaDiscFragment.setArguments(bundle);
        beltaRaPlayWordsFragment.setArguments(bundle);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //创建Fragment
        return (Fragment) fragments.get(position);
    }
    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

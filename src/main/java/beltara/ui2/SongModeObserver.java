package beltara.ui2;

import androidx.lifecycle.Observer;

/**
 * Keeps the song mode the inputs publish (idea: 2 or 3, major: 0 or 1) on the fragment.
 */
public final class SongModeObserver implements Observer<Integer> {
    public final BeltaRaFragment owner;

    public SongModeObserver(BeltaRaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Integer mode) {
        if (mode != null) {
            owner.songMode = mode;
        }
    }
}

/*
 * Takes the new selected song id from the observed value and re-marks RalneRixFragment's loaded
 * items; a null value throws when it is unboxed.
 */
package mv.ai;

public final class SelectedSongIdObserver implements androidx.lifecycle.Observer {
    public final RalneRixFragment fragment;

    public SelectedSongIdObserver(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        fragment.selectedSongId = (Integer) obj;
        RalneRixFragment.updateSelectionState(fragment);
    }
}

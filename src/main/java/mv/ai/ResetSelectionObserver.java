/*
 * On any change of the observed value, this sets RalneRixFragment's selectedSongId to 0 and
 * re-marks the loaded items through updateSelectionState.
 */
package mv.ai;

public final class ResetSelectionObserver implements androidx.lifecycle.Observer {
    public final RalneRixFragment fragment;

    public ResetSelectionObserver(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        RalneRixFragment fragment = this.fragment;
        fragment.selectedSongId = 0;
        RalneRixFragment.updateSelectionState(fragment);
    }
}

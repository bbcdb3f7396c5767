/*
 * On any change of the observed value, whatever it is, this sets MVAiSongsFragment's selectedId to
 * 0 and passes the fragment to MVAiSongsFragment.updateSelection.
 */
package mv.ai;

public final class ClearSelectionObserver implements androidx.lifecycle.Observer {
    public final MVAiSongsFragment fragment;

    public ClearSelectionObserver(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MVAiSongsFragment fragment = this.fragment;
        fragment.selectedId = 0;
        MVAiSongsFragment.updateSelection(fragment);
    }
}

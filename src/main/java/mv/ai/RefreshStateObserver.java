/*
 * On each change of the observed value, this clears the play state in MVAiSongsFragment's adapter;
 * the value itself is ignored.
 */
package mv.ai;

public final class RefreshStateObserver implements androidx.lifecycle.Observer {
    public final MVAiSongsFragment fragment;

    public RefreshStateObserver(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        fragment.adapter.clearPlayState();
    }
}

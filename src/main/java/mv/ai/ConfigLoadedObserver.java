/*
 * On every change of the observed value, this clears the play state in RalneRixFragment's adapter;
 * the value itself is ignored.
 */
package mv.ai;

public final class ConfigLoadedObserver implements androidx.lifecycle.Observer {
    public final RalneRixFragment fragment;

    public ConfigLoadedObserver(RalneRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        this.fragment.adapter.clearPlayState();
    }
}

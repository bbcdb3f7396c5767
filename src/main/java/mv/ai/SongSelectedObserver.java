/*
 * Logs the new selected song id, stores it in MVAiSongsFragment's selectedId and re-marks the list
 * through MVAiSongsFragment.updateSelection; the value must be a non-null Integer.
 */
package mv.ai;

import app.pay2.DeviceHelper;

public final class SongSelectedObserver implements androidx.lifecycle.Observer {
    public final MVAiSongsFragment fragment;

    public SongSelectedObserver(MVAiSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        DeviceHelper.logDebug("wdc selectSongId=" + obj);
        fragment.selectedId = (Integer) obj;
        MVAiSongsFragment.updateSelection(fragment);
    }
}

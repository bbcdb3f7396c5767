/*
 * Removal listener for PopRemovedShelves that only keeps the details activity it was built for; it
 * declares nothing beyond its constructor.
 */
package app.musicstore;

import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;
import com.prilabex.libmusicmarket.pop.PopRemovedShelves;

public final class RemovedShelvesListener implements PopRemovedShelves.RemoveListener {
    public final MusicStoreDetailsActivity activity;

    public RemovedShelvesListener(MusicStoreDetailsActivity activity) {
        this.activity = activity;
    }
}

/*
 * Applies sale-list pages to the fragment's hotAdapter: null results and codes other than 1 are
 * ignored, hasMore follows isNext, page 1 replaces the items, and later pages append.
 */
package app.musicstore;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity;
import com.prilabex.baselib.net.HttpArgResult;

public final class SaleListObserver implements Observer {
    public final BeltaRaStoreFragment fragment;

    public SaleListObserver(BeltaRaStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object args) {
        var result = (HttpArgResult) args;
        if (result == null) {
            return;
        }
        if (result.code != 1) {
            return;
        }
        var entity = (SaleMusicItemEntity) result.result;
        fragment.hasMore = entity.isNext;
        if (fragment.viewModel.page == 1) {
            fragment.hotAdapter.setItems(entity.aiAudioSaleList);
        } else {
            // The old last row is refreshed after appending because it stops being last; for
            // example, 10 rows plus 10 more refreshes index 9, which then no longer gets the large
            // bottom gap.
            int lastIndex = fragment.hotAdapter.items.size() - 1;
            fragment.hotAdapter.addItems(entity.aiAudioSaleList.size(), entity.aiAudioSaleList, false);
            fragment.hotAdapter.refreshItemOnUi(lastIndex);
        }
    }
}

package app.musicstore;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpArgResult;

import java.util.List;

public final class SaleListUpdater implements Observer {
    public final BeltaRaStoreFragment fragment;

    public SaleListUpdater(BeltaRaStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        var result = (HttpArgResult) arg;
        if (result == null || result.code != 1) {
            return;
        }
        fragment.saleAdapter.setItems((List) result.result);
    }
}

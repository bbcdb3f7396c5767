package viewmodel;

import com.prilabex.baselib.net.RequestCallback;

/**
 * Hands the reply of /collect/collectlist to collectData. A failed request posts nothing, since
 * the page parses every value it gets as the list reply.
 */
public final class CollectCallback extends RequestCallback {
    public final CollectViewModel viewModel;

    public CollectCallback(CollectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String response) {
        viewModel.collectData.postValue(response);
    }

    @Override
    public void onFailed(String message) {
    }
}

package checkorder;

import com.prilabex.baselib.net.RequestCallback;

/** Hands the reply of /papp/check_order to pageResult ("" when the request failed). */
public final class CheckOrderCallback extends RequestCallback {
    public final CheckOrderViewModel viewModel;

    public CheckOrderCallback(CheckOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String response) {
        viewModel.pageResult.postValue(response);
    }

    @Override
    public void onFailed(String message) {
        viewModel.pageResult.postValue("");
    }
}

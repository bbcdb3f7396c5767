package checkorder;

import com.prilabex.baselib.net.RequestCallback;

/** Hands the reply of /papp/replace_user_vip to caseResult ("" when the request failed). */
public final class ReplaceVipCallback extends RequestCallback {
    public final CheckOrderViewModel viewModel;

    public ReplaceVipCallback(CheckOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String response) {
        viewModel.caseResult.postValue(response);
    }

    @Override
    public void onFailed(String message) {
        viewModel.caseResult.postValue("");
    }
}

package viewmodels;

import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.ResponseParser;

/**
 * Reply of /papp/retry_img for picture imgId: dialogState gets imgId when the server took the
 * retry, else 0.
 */
public final class RetryCallback extends RequestCallback {
    public final FigureViewModel viewModel;
    public final int imgId;

    public RetryCallback(FigureViewModel viewModel, int imgId) {
        this.viewModel = viewModel;
        this.imgId = imgId;
    }

    @Override
    public void onSuccess(String response) {
        ResponseDataEntity entity = ResponseParser.parse(response);
        viewModel.dialogState.postValue(entity.isNormal ? imgId : 0);
    }

    @Override
    public void onFailed(String message) {
        viewModel.dialogState.postValue(0);
    }
}

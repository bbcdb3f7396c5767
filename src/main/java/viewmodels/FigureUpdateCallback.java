package viewmodels;

import com.prilabex.baselib.entities.ResponseDataEntity;
import com.prilabex.baselib.net.RequestCallback;
import com.prilabex.baselib.utils.ResponseParser;

/**
 * Reply of /papp/update_img for picture imgId: dialogResult gets imgId when the server took the
 * new prompt, else 0.
 */
public final class FigureUpdateCallback extends RequestCallback {
    public final FigureViewModel viewModel;
    public final int imgId;

    public FigureUpdateCallback(FigureViewModel viewModel, int imgId) {
        this.viewModel = viewModel;
        this.imgId = imgId;
    }

    @Override
    public void onSuccess(String response) {
        ResponseDataEntity entity = ResponseParser.parse(response);
        viewModel.dialogResult.postValue(entity.isNormal ? imgId : 0);
    }

    @Override
    public void onFailed(String message) {
        viewModel.dialogResult.postValue(0);
    }
}

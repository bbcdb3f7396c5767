/*
 * A Runnable that logs the view model and the current majorParams, then posts those params to the
 * view model when both exist.
 */
package beltara.ui;

import com.prilabex.libaimusic.entities.AiMajorParamsEntity;
import com.prilabex.libaimusic.widgets.BeltaRaMajorInputView;
import beltara.AiMajorParamsViewModel;
import app.pay2.DeviceHelper;

public final class ParamsSubmitTask implements Runnable {
    public final BeltaRaMajorInputView inputView;

    public ParamsSubmitTask(BeltaRaMajorInputView view) {
        this.inputView = view;
    }

    @Override
    public final void run() {
        AiMajorParamsViewModel viewModel = BeltaRaMajorInputView.majorParamsViewModelOf(this.inputView);
        DeviceHelper.logInfo("参数发送 ViewModel = " + viewModel);
        DeviceHelper.logInfo("参数发送 majorParamsEntity = " + this.inputView.majorParams);
        AiMajorParamsEntity params = this.inputView.majorParams;
        // If either one is null, the run does nothing beyond the logging.
        if (params != null) {
            if (viewModel != null) {
                viewModel.postMajorParams(params);
            }

        }
    }
}

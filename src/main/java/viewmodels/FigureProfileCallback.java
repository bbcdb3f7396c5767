/*
 * Puts the preset-prompt reply into figureList. A failure posts an empty string, so observers get
 * a value either way and must treat an empty string as a failed request.
 */
package viewmodels;

import com.prilabex.baselib.net.RequestCallback;

/** Hands the reply of /papp/mv_profile_prompts (the prompt presets) to figureList. */
public final class FigureProfileCallback extends RequestCallback {
    public final FigureViewModel viewModel;

    public FigureProfileCallback(FigureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String response) {
        viewModel.figureList.postValue(response);
    }

    @Override
    public void onFailed(String message) {
        viewModel.figureList.postValue("");
    }
}

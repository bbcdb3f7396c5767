/*
 * Handles taps on a figure-picture item's action button and chooses by taskStatus. Status 100, and
 * failures other than 300, open the activity's prompt picker for the entity. Status 300 posts a
 * retry request for the entity id, and RetryCallback receives the reply with the activity's
 * FigureViewModel. Statuses below 100, or a null adapter listener, do nothing.
 */
package aimv.ui;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.libaimagicmv.FigureManageActivity;

import viewmodels.FigureViewModel;
import viewmodels.RetryCallback;
import okhttp3.FormBody;

public final class RetryClickListener implements View.OnClickListener {
    public final FigureAdapter adapter;
    public final FigurePicEntity entity;

    public RetryClickListener(FigureAdapter adapter, FigurePicEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        FigureAdapter adapter = this.adapter;
        FigurePicEntity entity = this.entity;
        if (adapter.listener == null) {
            return;
        }
        // The adapter listener must be a FigureManageActivity; any other implementation makes this
        // cast throw.
        FigureManageActivity activity = (FigureManageActivity) adapter.listener;

        if (entity.taskStatus == 100) {
            activity.showPromptPicker(entity);

        } else if (entity.taskStatus > 100) {
            if (entity.taskStatus == 300) {
                FigureViewModel figureViewModel = activity.viewModel;
                int figureId = entity.id;
                String encodedacsparam1 = AttributionManager.buildEncryptedAcsParams();
                // The form fields are the encrypted attribution parameter, the app code and the
                // figure id as a decimal string.
                FormBody requestbody1 = new FormBody.Builder().add("param", encodedacsparam1).add("appCode", "echoaimusic")
                        .add("id", figureId + "")
                        .build();

                DataService.postEnqueue(BackendUrl.url("https://app.service.example/") + "papp/retry_img", requestbody1, new RetryCallback(figureViewModel, figureId));
            } else {
                activity.showPromptPicker(entity);
            }

        }


    }
}

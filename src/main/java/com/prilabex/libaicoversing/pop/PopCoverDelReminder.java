/*
 * Confirmation popup for deleting the current cover song. Cancel only closes it. Confirm closes it
 * and then, through the listener's owning play activity, shows loading and posts a batch-delete
 * form request; the result goes to a callback built from that activity's operation view model and
 * the song id. PopCoverPlayToolMore creates this popup and gives it its listener.
 */
package com.prilabex.libaicoversing.pop;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;
import android.widget.TextView;

import com.prilabex.baselib.net.DataService;
import com.prilabex.libaicoversing.RalneRixPlayActivity;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.vm.RalneRixOperationVModel$delCoverSong$1;

import callback.DeleteCallback;

import viewmodel.RalneRixOperationVModel;

import okhttp3.FormBody;

import app.ui.ParamViewModel;

import razerdp.basepopup.BasePopupWindow;

public class PopCoverDelReminder extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set once by PopCoverPlayToolMore when the popup is first built; when null, confirming just
     * closes the popup without deleting anything.
     */
    public DeleteListener listener;
    public TextView cancelButton;
    public TextView confirmButton;
    public PopCoverDelReminder(RalneRixPlayActivity context) {
        super(context);
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_black_70));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_del_reminder);
    }

    @Override
    public final void onViewCreated(View view) {
        cancelButton = (TextView) view.findViewById(R.id.tv_remind_cancel);
        confirmButton = (TextView) view.findViewById(R.id.tv_remind_correct);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Both buttons dismiss first, so the popup is already closed by the time the request
        // starts.
        dismiss();
        if (v == confirmButton) {
            if (listener != null) {
                // listener must be a DeleteCallback whose owner is an RalneRixPlayActivity, or
                // these casts throw.
                RalneRixPlayActivity activity = (RalneRixPlayActivity) ((DeleteCallback) listener).owner;
                activity.showLoading();
                RalneRixOperationVModel viewModel = activity.operationVModel;
                // The current song's id alone is sent as the ids field, e.g. id 42 becomes "42";
                // the same string is handed to the callback.
                String ids = String.valueOf(activity.coverSong.getId());
                String acsParam = ParamViewModel.createAcsParam();
                FormBody body = new FormBody.Builder().add("appCode", "APP_CODE_PLACEHOLDER").add("acsparam", acsParam)
                        .add("ids", ids).build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.example/papp/ai_audio/cover_music/batch_del"), body,
                        new RalneRixOperationVModel$delCoverSong$1(viewModel, ids));
            }
        }
    }

    public interface DeleteListener {
    }
}

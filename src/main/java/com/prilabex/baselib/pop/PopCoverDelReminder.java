package com.prilabex.baselib.pop;

import android.view.View;
import com.prilabex.baselib.net.BackendUrl;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.baselib.viewmodel.DelCoverSongCallback;
import com.prilabex.baselib.viewmodel.HttpResultViewModel;

import app.base.SignedRequestViewModel;
import app.player.events.GuidePageHandler;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Delete confirmation for the cover open in RalneRixPlayActivity.
 */
public class PopCoverDelReminder extends BasePopupWindow implements View.OnClickListener {
    public TextView confirmButton;
    public PopCoverDelReminder.ConfirmListener listener;
    public TextView cancelButton;

    public PopCoverDelReminder(RalneRixPlayActivity context) {
        super(context);
        setBackgroundColor(context.getColor(R.color.color_trans_black_70));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_del_reminder);
    }

    @Override
    public final void onViewCreated(View contentRoot) {
        cancelButton = contentRoot.findViewById(R.id.tv_remind_cancel);
        confirmButton = contentRoot.findViewById(R.id.tv_remind_correct);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // dismiss() runs first, so both buttons close the popup. Only confirm sends a request.
        dismiss();
        if (v == confirmButton) {
            if (listener != null) {
                // listener must be a GuidePageHandler whose owner is an RalneRixPlayActivity.
                // ConfirmListener has no methods, so the activity is reached through these casts,
                // and any other listener type throws ClassCastException.
                RalneRixPlayActivity activity = (RalneRixPlayActivity) ((GuidePageHandler) listener).owner;
                activity.showLoading();
                HttpResultViewModel viewModel = activity.viewModel;
                // ids holds a single cover id as text, so batch_del deletes one cover. The
                // callback receives the same ids.
                String ids = String.valueOf(activity.currentSong.getId());
                String acsParam = SignedRequestViewModel.getEncodedAcsParam();
                FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE")
                        .add("acsparam", acsParam).add("ids", ids).build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.music-app.example/papp/ai_audio/cover_music/batch_del"), body,
                        new DelCoverSongCallback(viewModel, ids));
            }
        }
    }

    public interface ConfirmListener {
    }
}

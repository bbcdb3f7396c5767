/*
 * Rename popup for the current cover song. A text watcher keeps a character counter in step with
 * the input, confirm sends the new title in a form request through the listener's owning play
 * activity, and the close icon dismisses. Every showPopupWindow call empties the input, so each
 * opening starts blank even though PopCoverPlayToolMore reuses one instance.
 */
package com.prilabex.libaicoversing.pop;

import android.text.Editable;
import com.prilabex.baselib.net.BackendUrl;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.libaicoversing.RalneRixPlayActivity;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.vm.RalneRixOperationVModel$renameCoverSong$1;

import callback.MainPageObserver;

import viewmodel.RalneRixOperationVModel;

import java.util.Locale;

import okhttp3.FormBody;

import app.ui.ParamViewModel;

import razerdp.basepopup.BasePopupWindow;

import support.ActivityTracker;
import support.SimpleTextWatcher;

public class PopCoverRename extends BasePopupWindow implements View.OnClickListener {
    public RenameListener listener;
    /**
     * Shown as the limit part of the counter label, e.g. "12/25".
     */
    public int maxLength = 25;
    public EditText input;
    public TextView limitText;

    public ImageView closeButton;
    public TextView confirmButton;
    public PopCoverRename(RalneRixPlayActivity context) {
        super(context);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_rename);
    }

    @Override
    public final void onViewCreated(View view) {
        closeButton = (ImageView) view.findViewById(R.id.img_pop_close);
        input = (EditText) view.findViewById(R.id.et_input_rename);
        limitText = (TextView) view.findViewById(R.id.tv_rename_limit);
        confirmButton = (TextView) view.findViewById(R.id.tv_rename_correct);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Counts the chars of the whole text, so typing "hello" shows "5/25"; the limit is
                // joined into the format string before formatting.
                int cur = editable.toString().length();
                limitText.setText(String.format(Locale.CHINA, "%s/" + maxLength, cur));
            }
        });
    }

    @Override
    public final void onClick(View v) {
        if (v == confirmButton) {
            String newName = input.getText().toString();
            // The top tracked activity serves only as the toast context, but the cast runs on
            // every confirm and throws if that activity is not a BaseBindVmActivity.
            BaseBindVmActivity activity = (BaseBindVmActivity) ActivityTracker.getTopActivity();
            // An empty title stops here with a toast and leaves the popup open; whitespace-only
            // text is not empty and passes.
            if (TextUtils.isEmpty(newName)) {
                Toast.makeText(activity, "请输入音乐名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // Confirm never dismisses the popup itself; with a null listener, a non-empty title
            // does nothing.
            if (listener != null) {
                // listener must be a MainPageObserver whose owner is an RalneRixPlayActivity, or
                // these casts throw.
                RalneRixPlayActivity playActivity = (RalneRixPlayActivity) ((MainPageObserver) listener).owner;
                playActivity.showLoading();
                RalneRixOperationVModel viewModel = playActivity.operationVModel;
                String id = String.valueOf(playActivity.coverSong.getId());
                String acsParam = ParamViewModel.createAcsParam();
                FormBody body = new FormBody.Builder().add("appCode", "APP_CODE_PLACEHOLDER").add("acsparam", acsParam)
                        .add("id", id).add("title", newName).build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.example/papp/ai_audio/cover_music/modify_title"),
                        body, new RalneRixOperationVModel$renameCoverSong$1(viewModel, newName));
            }
        } else if (v == closeButton) {
            // The close icon is the only path in this class that dismisses the popup.
            dismiss();
        }
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // Clearing runs after super.showPopupWindow() on every opening, so the watcher resets the counter to
        // "0/25".
        input.setText("");
    }

    public interface RenameListener {
    }
}

/*
 * Shows a popup where the user types a new title for the current cover song and sends it to the
 * backend. A text watcher keeps a "current/max" counter next to the input. Each showing clears the
 * input. On confirm, empty text is refused with a toast. Otherwise, if a listener is set, the host
 * player activity shows loading and a signed form request carrying the song id and new title is
 * enqueued, with RenameCoverSongCallback receiving the result.
 */
package com.prilabex.baselib.pop;

import android.text.Editable;
import com.prilabex.baselib.net.BackendUrl;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;
import app.player.events.BannerPageListener;
import app.base.SignedRequestViewModel;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.baselib.viewmodel.RenameCoverSongCallback;

import java.util.Locale;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 翻唱改名
 */
public class PopCoverRename extends BasePopupWindow implements View.OnClickListener {

    public ImageView ivClose;
    public EditText inputField;
    public TextView limitText;
    public TextView correctText;
    /**
     * maxLength only feeds the counter label; nothing in this class trims or blocks longer input.
     */
    public int maxLength = 25;

    /**
     * Only checked for null and then cast; the empty interface carries no calls of its own.
     */
    public RenameListener renameListener;

    public PopCoverRename(RalneRixPlayActivity activity) {
        super(activity);
    }

    @Override
    public final void onViewCreated(View view) {
        this.ivClose = view.findViewById(R.id.img_pop_close);
        this.inputField = view.findViewById(R.id.et_input_rename);
        this.limitText = view.findViewById(R.id.tv_rename_limit);
        this.correctText = view.findViewById(R.id.tv_rename_correct);

        ivClose.setOnClickListener(this);
        correctText.setOnClickListener(this);

        inputField.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String currContent = s.toString();
                int currentNumber = currContent.length();
                // The max is joined into the format string itself, so with 7 characters typed the
                // pattern becomes "%s/25" and the label reads "7/25".
                String format = String.format(Locale.CHINA, "%s/" + maxLength, currentNumber);
                limitText.setText(format);
            }
        });
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // The text is cleared after the popup is shown, so each showing starts empty, and the
        // watcher resets the counter to "0/25".
        inputField.setText("");
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cover_rename);
    }

    @Override
    public final void onClick(View v) {
        if (v == correctText) {
            String updateInput = inputField.getText().toString();
            BaseBindVmActivity currentActivity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();
            // Empty input stops here with a toast, so no loading state or request is started for a
            // blank title.
            if (TextUtils.isEmpty(updateInput)) {
                Toast.makeText(currentActivity, "请输入音乐名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (renameListener != null) {
                // The listener must be a BannerPageListener whose host is an RalneRixPlayActivity.
                // Any other type throws ClassCastException here.
                RalneRixPlayActivity coverActivity = (RalneRixPlayActivity) ((BannerPageListener) renameListener).host;
                // Loading is shown before the request is enqueued, and nothing here hides it
                // again, so the callback side is left to handle that.
                coverActivity.showLoading();
                String coverId = String.valueOf(coverActivity.currentSong.getId());
                // The form carries the app code, the encoded acs parameter from
                // SignedRequestViewModel, the song id as a decimal string, and the untrimmed input
                // as the new title.
                String acsParam = SignedRequestViewModel.getEncodedAcsParam();
                FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE")
                        .add("acsparam", acsParam).add("id", coverId).add("title", updateInput).build();
                DataService.Companion.getEnqueue(BackendUrl.url("https://api.example/papp/ai_audio/cover_music/modify_title"),
                        body, new RenameCoverSongCallback(coverActivity.viewModel, updateInput));
            }
        } else if (v == ivClose) {
            dismiss();
        }
    }

    public interface RenameListener {
    }
}

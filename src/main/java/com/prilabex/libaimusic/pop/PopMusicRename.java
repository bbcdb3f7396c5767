/*
 * Lets the user edit a track title and submits it to the backend only after a text audit. The
 * opener sets musicId, viewModel, renameListener and the prefilled text. On confirm the input is
 * checked for emptiness and sent to TextAuditUtils. In the audit callback the title is posted as a
 * form request whose response goes to MusicRenameCallback. A live counter under the input shows
 * the current length, and the close icon dismisses without sending anything.
 */
package com.prilabex.libaimusic.pop;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.utils.ReminderDialogs;
import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.baselib.viewmodel.MusicRenameCallback;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import java.util.Locale;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;
import app.listener.MusicWordsConfig;
import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe :音乐重命名
 */
public class PopMusicRename extends BasePopupWindow implements View.OnClickListener {
    /**
     * Receives the new name; in this code RenameObserver invokes it, not this popup.
     */
    public interface RenameListener {
        void onRenamed(String newName);
    }
    public EditText titleInput;
    public ImageView closeView;
    public TextView limitText;
    public TextView confirmText;
    public FrameLayout loadingContainer;
    /** The loading container under the name UiActionRunnable2 (27) hides it by. */
    public FrameLayout tipView;
    /**
     * Sent as the id form field when the audit lets the request through.
     */
    public int musicId;
    public PlayerStateViewModel2 viewModel;
    public RenameListener renameListener;

    public PopMusicRename(Activity activity) {
        super(activity);
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeView = contentView.findViewById(R.id.img_pop_close);
        titleInput = contentView.findViewById(R.id.et_input_rename);
        limitText = contentView.findViewById(R.id.tv_rename_limit);
        confirmText = contentView.findViewById(R.id.tv_rename_correct);
        loadingContainer = contentView.findViewById(R.id.container_loading);
        // Both fields point at the same loading container view.
        tipView = loadingContainer;

        closeView.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // Runs after every edit and shows the string length against 25, so seven typed characters
        // read "7/25".
        titleInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                int length = s.toString().length();
                MusicWordsConfig config = PromptTemplates.cachedEntity;
                limitText.setText(String.format(Locale.CHINA,
                        "%s/25",
                        length));
            }
        });
    }


    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_music_rename);
    }

    @Override
    public final void onClick(View view) {
        // Close returns at once, so no audit or request is started.
        if (view == closeView) {
            dismiss();
            return;
        }

        if (view == confirmText) {
            // The text and the activity are captured at click time, so edits made while the audit
            // runs do not change what is sent, and the later dismiss uses this activity.
            String inputText = titleInput.getText().toString();
            BaseBindVmActivity activity = (BaseBindVmActivity) AppBootstrap.getCurrentActivity();

            // Only an empty string is rejected; input made only of whitespace goes on to the
            // audit.
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(activity, "请输入音乐名称", Toast.LENGTH_SHORT).show();
                return;
            }

            // View.post queues this runnable on the UI thread before the audit request starts.
            loadingContainer.post(new androidx.activity.k_2(20, this));
            TextAuditUtils.sendTextAudit(
                    2,
                    new TextAuditUtils.AuditResultCallback() {
                        @Override
                        public final void onAuditResult(int status, String message, boolean needRetry) {
                            // Posted first, so it runs whether the audit passes or not.
                            loadingContainer.post(
                                    new androidx.activity.UiActionRunnable2(
                                            27,
                                            PopMusicRename.this
                                    )
                            );

                            // needRetry with a message shows the message and stops; needRetry with
                            // an empty message, or no needRetry at all, goes on to send the
                            // request, and status is not consulted.
                            if (needRetry && !TextUtils.isEmpty(message)) {
                                ReminderDialogs.showMessageOnUiThread(message);
                                return;
                            }

                            // musicId and viewModel are read when the audit answers, so their
                            // values at that moment are the ones used.
                            PlayerStateViewModel2 viewModel = PopMusicRename.this.viewModel;
                            int musicId = PopMusicRename.this.musicId;

                            Activity currentActivity = AppBootstrap.getCurrentActivity();

                            // The form carries the app code, encrypted attribution parameters, the
                            // track id and the audited title.
                            FormBody requestBody =
                                    new FormBody.Builder().add(
                                            "appCode",
                                            "your_app_code").add(
                                            "acsparam",
                                            AttributionManager.buildEncryptedAcsParams()
                                    )
                                            .add("id", String.valueOf(musicId))
                                            .add("title", inputText)
                                            .build();

                            // The response is handled by MusicRenameCallback, which gets the view
                            // model, the current activity and the submitted title.
                            DataService.postEnqueue(
                                    BackendUrl.url("https://app.music-service.example") + "/papp/ai_audio/modify_title",
                                    requestBody,
                                    new MusicRenameCallback(
                                            viewModel,
                                            currentActivity,
                                            inputText
                                    )
                            );

                            // The popup closes once the request is sent, on the UI thread of the
                            // activity captured at click time; the new title arrives through the
                            // view model.
                            activity.runOnUiThread(PopMusicRename.this::dismiss);
                        }
                    },
                    inputText
            );
        }
    }
}

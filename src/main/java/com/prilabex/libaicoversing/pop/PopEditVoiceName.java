/*
 * Rename-and-upload popup for a freshly recorded voice. showPopupWindow() fills the input with a
 * default name built from the size of voiceList and raises the keyboard, and a TextWatcher keeps
 * the text at no more than 4 characters while updating the counter. Confirming reads the audio
 * path and view model from the RalneRixVoiceHandleActivity held in callback and shows that
 * activity's upload loading popup. It then posts the audio file and the trimmed name as a
 * multipart form, and the reply goes to an UploadMineVoiceCallback built on the activity's
 * VoiceHandleViewModel.
 */
package com.prilabex.libaicoversing.pop;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.SignedRequestViewModel;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.widgets.LoadingUploadPopView;
import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.vm.UploadMineVoiceCallback;


import voicehandle.VoiceHandleViewModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class PopEditVoiceName extends BasePopupWindow implements View.OnClickListener {

    public ImageView closeButton;
    public TextView sureButton;
    public EditText nameInput;
    public TextView lengthText;
    public VoiceNameCallback callback;
    /**
     * The user's existing voices; showPopupWindow() reads their titles to avoid offering a default
     * name that is already taken.
     */
    public List<AiMineCoverVoiceEntity> voiceList;

    public PopEditVoiceName(Context context, List<AiMineCoverVoiceEntity> voiceList) {
        super(context);
        this.voiceList = voiceList;
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeButton = contentView.findViewById(R.id.img_close);
        nameInput = contentView.findViewById(R.id.et_input_name);
        // The watcher uses lengthText, which is looked up a few lines below. This works because
        // the watcher first runs on a later text change, such as the setText in showPopupWindow().
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int curLen = s.length();
                // Replacing the text re-enters this watcher with the shortened text, and that pass
                // updates the counter. The early return skips the counter on the overlong pass.
                if (curLen > 4) {
                    nameInput.setText(s.subSequence(0, 4));
                    return;
                }
                lengthText.setText(curLen + "/4");
            }
        });
        lengthText = contentView.findViewById(R.id.tv_name_length);
        sureButton = contentView.findViewById(R.id.tv_sure);
        closeButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // The default is the prefix plus count+1. For example, 3 voices give prefix+"4", and if a
        // voice already has that title a "1" is appended to give prefix+"41".
        String name = "声音" + (voiceList.size() + 1);
        for (int i = 0; i < voiceList.size(); i++) {
            if (voiceList.get(i).getTitle().equals(name)) {
                name = "声音" + (voiceList.size() + 1) + "1";
                break;
            }
        }

        // setText runs through the watcher, so this also sets the counter, and any default longer
        // than 4 characters is cut to its first 4.
        nameInput.setText(name);
        nameInput.setFocusable(true);
        nameInput.requestFocus();
        // The soft keyboard is requested 300 ms later, after the window is showing and the field
        // has taken focus.
        nameInput.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) nameInput.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_edit_voice_name_layout);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == sureButton) {
            // A name made only of whitespace counts as empty, so the popup stays open and a toast
            // is shown.
            String name = nameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), "请输入声音名称", Toast.LENGTH_SHORT).show();
                return;
            }

            dismiss();

            VoiceNameCallback voiceNameCallback = callback;
            // callback must be the RalneRixVoiceHandleActivity; any other type fails this cast.
            final RalneRixVoiceHandleActivity activity = (RalneRixVoiceHandleActivity) voiceNameCallback;
            // The loading popup is created lazily and kept on the activity, so later uploads reuse
            // the same instance.
            if (activity.uploadLoadingView == null) {
                activity.uploadLoadingView = new LoadingUploadPopView(activity);
            }

            activity.uploadLoadingView.showPopupWindow();

            VoiceHandleViewModel handleViewModel = activity.voiceHandleViewModel;
            String filePath = activity.audioPath;

            // The form sends acsparam, appCode, the audio file under its own file name, and the
            // entered name as title.
            String acsparam = SignedRequestViewModel.getEncodedAcsParam();
            File audioFile = new File(filePath);
            String fileName = audioFile.getName();
            MediaType mediatype = MediaType.Companion.parse("multipart/form-data");
            RequestBody fileBody = RequestBody.Companion.create(audioFile, mediatype);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("acsparam", acsparam).addFormDataPart("appCode", "YOUR_APP_CODE")
                    .addFormDataPart("file", fileName, fileBody)
                    .addFormDataPart("title", name)
                    .build();

            // The request is posted with 20000 as the duration argument. Its reply is handled by
            // UploadMineVoiceCallback, which wraps the activity's view model.
            DataService.Companion.postEnqueueSetDuration(20000L, body,
                    BackendUrl.url("https://service.example/papp/ai_audio/cover_music/upload_voice"),
                    new UploadMineVoiceCallback(handleViewModel));
        }
    }

    /**
     * Declares no methods, so it only gives a type to the callback field.
     */
    public static interface VoiceNameCallback {

    }
}

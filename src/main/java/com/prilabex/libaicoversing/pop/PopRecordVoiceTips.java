/*
 * Confirmation popup that AiSoundRecordWidget.startRecording() shows while
 * AppStateManager.noWarnTip is false. The RecordStartRequest in callback carries the widget,
 * whether to delete an existing voice, that voice and its list position. Confirming saves the
 * checkbox into noWarnTip and deletes the voice through the widget's view model when asked. It
 * then opens RalneRixRecordVoiceActivity from the current activity. Once noWarnTip is true,
 * startRecording() does this work itself and skips the popup.
 */
package com.prilabex.libaicoversing.pop;

import ralnerix.RecordStartRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;
import com.prilabex.libaicoversing.R;
import com.prilabex.libaicoversing.widget.AiSoundRecordWidget;

import app.core.AppBootstrap;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tips popup shown before recording. Confirming may delete the voice being replaced, and then it
 * opens RalneRixRecordVoiceActivity.
 */
public class PopRecordVoiceTips extends BasePopupWindow implements View.OnClickListener {

    public ImageView closeButton;
    public TextView startButton;
    public LinearLayout noWarnLayout;
    public CheckBox tipCheckBox;
    /**
     * Holds the pending request. AiSoundRecordWidget replaces it before each reuse of the popup,
     * and onClick casts it back to RecordStartRequest.
     */
    public RecordTipsCallback callback;

    public PopRecordVoiceTips(Context context, RecordStartRequest callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onViewCreated(View contentView) {
        closeButton = contentView.findViewById(R.id.img_close);
        startButton = contentView.findViewById(R.id.tv_start_record);
        noWarnLayout = contentView.findViewById(R.id.ll_no_warn);
        tipCheckBox = contentView.findViewById(R.id.cb_tip);
        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        noWarnLayout.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        // The box is unchecked on every call to showPopupWindow(), so opting out has to be chosen again each
        // time the popup comes up.
        tipCheckBox.setChecked(false);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_record_voice_tips_layout);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == startButton) {
            dismiss();
            // The flag is written only on confirm, so closing with the X leaves the previous
            // setting in place.
            AppStateManager.noWarnTip = tipCheckBox.isChecked();
            RecordTipsCallback recordTipsCallback = callback;
            RecordStartRequest startRequest = (RecordStartRequest) recordTipsCallback;
            final AiSoundRecordWidget widget = startRequest.widget;

            final boolean deleteMine = startRequest.deleteExisting;
            final AiMineCoverVoiceEntity mineCoverVoiceEntity = startRequest.voice;
            final int position = startRequest.position;

            // voice is dereferenced only on the delete path. The widget's plain record button
            // passes false with a null voice.
            if (deleteMine) {
                widget.viewModel.deleteVoice(mineCoverVoiceEntity.getId(), position);
            } else {
                int defaultVoiceId = AiSoundRecordWidget.DEFAULT_VOICE_ID;
            }

            Activity activity = AppBootstrap.getCurrentActivity();
            int value = RalneRixRecordVoiceActivity.placeholderInt;
            Intent intent = new Intent(activity, RalneRixRecordVoiceActivity.class);
            activity.startActivity(intent);

        } else if (v == noWarnLayout) {
            // Tapping anywhere on the row flips the box, not only the checkbox itself.
            tipCheckBox.setChecked(!tipCheckBox.isChecked());
        }
    }

    public static interface RecordTipsCallback {

    }
}

/*
 * Shows a guide popup that fades in over a dimmed background, with close, start-upload and a
 * "don't remind" checkbox. Start-upload closes the popup, saves the checkbox into
 * AppStateManager.notRemind, and opens a picker on the protagonist widget. It opens the single
 * picker when the guide came from the widget's tvUploadPicMagic view, and the multi picker
 * otherwise. protagonistListener must be a ProtagonistPickerCallback, because onClick casts it to
 * reach the widget and the view that was clicked.
 */
package com.prilabex.libaimagicmv.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import app.callback.ProtagonistPickerCallback;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import razerdp.basepopup.BasePopupWindow;

public class PopAiPicMvGuide extends BasePopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public Group notRemindGroup;
    public ImageView closeImage;
    public TextView startUploadText;
    public CheckBox notRemindCheckBox;
    public TextView notRemindText;
    /**
     * Cast to ProtagonistPickerCallback in onClick; when it is null, start-upload only closes the
     * popup.
     */
    public ProtagonistSelectListener protagonistListener;

    public PopAiPicMvGuide(Context context) {
        super(context);
        // dimmed popup background
        setBackgroundColor(context.getColor(com.prilabex.baselib.R.color.color_trans_black_90));
    }

    /**
     * The show and dismiss animations fade the popup in and out.
     */
    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        startUploadText = view.findViewById(R.id.tv_start_upload);
        notRemindCheckBox = view.findViewById(R.id.cb_not_remind);
        notRemindText = view.findViewById(R.id.tv_not_remind);
        closeImage = view.findViewById(R.id.img_pop_close);
        notRemindGroup = view.findViewById(R.id.group_not_remind);
        closeImage.setOnClickListener(this);
        startUploadText.setOnClickListener(this);
        // Tapping the label toggles the checkbox, so the label and the box act as one control.
        notRemindText.setOnClickListener(this);
        notRemindCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_ai_mv_protagonist_guide);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeImage) {
            dismiss();
        } else if (v == startUploadText) {
            dismiss();
            if (protagonistListener == null) {
                // Returning here also skips saving the not-remind choice, since the save comes
                // after this check.
                return;
            }
            AppStateManager.notRemind = notRemindCheckBox.isChecked();
            ProtagonistPickerCallback callback = (ProtagonistPickerCallback) protagonistListener;
            AiMvProtagonistWidget widget = (AiMvProtagonistWidget) callback.widget;
            // The view that opened the guide picks the mode: tvUploadPicMagic gets the single
            // picker, and any other view gets the multi picker with 20.
            if ((View) callback.clickedView == widget.binding.tvUploadPicMagic) {
                widget.openSinglePicker();
            } else {
                widget.openMultiPicker(20);
            }
        } else if (v == notRemindText) {
            notRemindCheckBox.setChecked(!notRemindCheckBox.isChecked());
        }
    }

    /**
     * The checkbox is read only when start-upload is pressed, so nothing has to happen when it
     * changes.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public interface ProtagonistSelectListener {
    }
}

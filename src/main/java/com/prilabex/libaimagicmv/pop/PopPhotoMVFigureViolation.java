/*
 * Shows a notice with close and confirm buttons for a figure image. Confirm launches
 * PhotoMVFigureManageActivity for that figure through the protagonist widget's
 * photoMvFigureLauncher. listener must be a FigureViolationCallback, which carries the widget and
 * the figure image.
 */
package com.prilabex.libaimagicmv.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppBootstrap;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;
import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.widget.AiMvProtagonistWidget;

import razerdp.basepopup.BasePopupWindow;

import aimv.FigureViolationCallback;

public class PopPhotoMVFigureViolation extends BasePopupWindow implements View.OnClickListener {
    public TextView wordText, confirmText;
    /**
     * Cast to FigureViolationCallback in onClick; when it is null, confirm only closes the popup.
     */
    public ViolationListener listener;
    public ImageView closeImage, voiceIcon;

    public PopPhotoMVFigureViolation(Activity context) {
        super(context);
    }

    @Override
    public final void onViewCreated(View view) {
        closeImage = view.findViewById(R.id.img_close);
        confirmText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_correct);
        voiceIcon = view.findViewById(R.id.img_voice_icon);
        wordText = view.findViewById(R.id.tv_remind_word);
        confirmText.setOnClickListener(this);
        // Only confirm and close get click handling; the other looked-up views take no input here.
        closeImage.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_photo_mv_figure_violation);
    }


    @Override
    public final void onClick(View v) {
        // dismiss() runs for both close and confirm. Only confirm opens the manage screen.
        dismiss();
        if (v == confirmText && listener != null) {
            FigureViolationCallback callback = (FigureViolationCallback) listener;
            AiMvProtagonistWidget widget = callback.widget;
            AiPhotoMvFigureImgEntity figureImg = callback.figureImg;
            Intent intent = new Intent(AppBootstrap.getCurrentActivity(), PhotoMVFigureManageActivity.class);
            // The figure id is passed under the "figureId" extra.
            intent.putExtra("figureId", figureImg.figureId);
            // Started through the widget's launcher, not a plain startActivity call, so the launch
            // belongs to the widget.
            widget.photoMvFigureLauncher.launch(intent);
        }
    }


    public interface ViolationListener {
    }
}

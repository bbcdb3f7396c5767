/*
 * Asks whether to save figure edits. The listener is cast to PhotoMVFigureManageActivity, so
 * confirm calls its commitEdits and cancel finishes it.
 */
package com.prilabex.libaimagicmv.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prilabex.libaimagicmv.PhotoMVFigureManageActivity;
import com.prilabex.libaimagicmv.R;

import razerdp.basepopup.BasePopupWindow;

public class PopFigureSaveRemind extends BasePopupWindow implements View.OnClickListener {

    public TextView cancelText, correctText;

    /**
     * Must be a PhotoMVFigureManageActivity or null; onClick calls commitEdits or finish on it
     * directly, not onSave.
     */
    public SaveRemindListener listener;

    public PopFigureSaveRemind(Activity context) {
        super(context);

    }


    @Override
    public final void onViewCreated(View view) {
        cancelText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_cancel);
        correctText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_correct);
        cancelText.setOnClickListener(this);
        correctText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_figure_save_remind);
    }


    @Override
    public final void onClick(View v) {
        // The popup closes before the chosen action runs on the activity.
        dismiss();

        // Confirm saves the figure and cancel finishes the activity. With a null listener, both
        // buttons only run dismiss().
        if (v == correctText && listener != null) {
            ((PhotoMVFigureManageActivity) listener).commitEdits();
        } else if (v == cancelText && listener != null) {
            ((PhotoMVFigureManageActivity) listener).finish();
        }
    }


    public interface SaveRemindListener {
        void onSave();
    }


}

/*
 * Tells the user a figure is already being made, and is shown above FigurePromptChangeDialog. Its
 * one button closes both the popup and that dialog. If the dialog's listener is the
 * FigureManageActivity and the in-progress figure belongs to a different profile than the one the
 * activity shows, it empties the activity's list and posts FigureGenerateCallback to the figure
 * RecyclerView. listener must be a FigureHaveMakingRemindCallback for the cast in onClick.
 */
package com.prilabex.libaimagicmv.pop;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.entities.FigurePicEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.libaimagicmv.FigureGenerateCallback;
import com.prilabex.libaimagicmv.FigureManageActivity;
import com.prilabex.libaimagicmv.R;
import com.prilabex.libaimagicmv.databinding.ActivityFigureManageBinding;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopFigureHaveMakingRemind extends BasePopupWindow implements View.OnClickListener {
    public TextView correctText;
    public HaveMakingRemindListener listener;

    /**
     * Built from the prompt dialog, so the popup is attached to that dialog's window.
     */
    public PopFigureHaveMakingRemind(Dialog dialog) {
        super(dialog);
    }

    @Override
    public final void onViewCreated(View view) {
        correctText = view.findViewById(com.prilabex.baselib.R.id.tv_remind_correct);
        correctText.setOnClickListener(this);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_figure_have_making_remind);
    }


    @Override
    public final void onClick(View v) {
        dismiss();
        if (v == correctText && listener != null) {
            FigureHaveMakingRemindCallback callback = (FigureHaveMakingRemindCallback) listener;
            callback.dialog.dismiss();
            FigurePromptChangeDialog.FigurePromptChangeListener changeListener = callback.dialog.listener;
            if (changeListener != null) {
                FigureManageActivity activity = (FigureManageActivity) changeListener;
                // Read again at click time; if the making has finished since the dialog checked
                // and this is null, the screen is left as it is.
                FigurePicEntity figurePicMaking = AppStateManager.loadFigurePicMaking();
                // A matching profileId means the activity already shows this figure, so its list
                // is kept.
                if (figurePicMaking != null && activity.figureId != figurePicMaking.profileId) {
                    // 排除之前的视图
                    activity.adapter.items = new ArrayList<>();
                    // refreshUi draws the empty list; the next line posts FigureGenerateCallback
                    // to the RecyclerView's queue to run on the UI thread afterwards.
                    activity.adapter.refreshUi();
                    ((ActivityFigureManageBinding) activity.binding).rvFigure.post(new FigureGenerateCallback(activity, figurePicMaking));
                }
            }
        }
    }

    public interface HaveMakingRemindListener {
    }
}

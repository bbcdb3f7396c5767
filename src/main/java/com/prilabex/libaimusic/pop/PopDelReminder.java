/*
 * A dimmed confirmation popup for deleting one music entry. Cancel only dismisses. Confirm
 * dismisses, and if listener is set, shows loading on the listener's activity, asks the
 * activity-scoped MusicListViewModel to delete the entry's musicIndex, and observes
 * musicListResult with a MusicDeleteCallback built from the same listener.
 */
package com.prilabex.libaimusic.pop;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import beltara.popup.MusicDeleteCallback;

import kotlin.jvm.internal.Intrinsics;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.viewmodel.MusicListViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimusic.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 删除确认弹窗
 */
public class PopDelReminder extends BasePopupWindow implements View.OnClickListener {

    /**
     * The interface declares no methods; the confirm path needs an instance that is actually a
     * DelReminderListener.
     */
    public interface DeleteConfirmListener {

    }

    public TextView cancelButton;
    public TextView correctButton;

    public DeleteConfirmListener listener;

    public PopDelReminder(BaseBindVmActivity activity) {
        super(activity);
        setBackgroundColor(activity.getColor(com.prilabex.baselib.R.color.color_trans_black_70));
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_del_reminder);
    }

    @Override
    public final void onViewCreated(View contentView) {
        cancelButton = contentView.findViewById(R.id.tv_remind_cancel);
        correctButton = contentView.findViewById(R.id.tv_remind_correct);
        cancelButton.setOnClickListener(this);
        correctButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        dismiss();
        if (v == correctButton) {
            if (listener != null) {
                // A listener of any other DeleteConfirmListener type throws ClassCastException
                // here.
                DelReminderListener more = (DelReminderListener) listener;
                more.activity.showLoading();
                // Scoping the provider to the activity returns the activity's existing
                // MusicListViewModel if one was already created there.
                MusicListViewModel viewModel = new ViewModelProvider(more.activity, new ReflectViewModelFactory()).get(MusicListViewModel.class);
                // Only the single id of more.more (its musicIndex) is sent, as its decimal string; id 42 becomes
                // "42".
                String ids = String.valueOf(more.more.musicIndex);
                Intrinsics.checkNotNullParameter(ids, "ids");
                viewModel.musicDel(0, ids);
                // The observer is registered after the delete request and bound to the activity's
                // lifecycle, so it stops receiving results once that activity is destroyed.
                viewModel.musicListResult.observe(more.activity, new MusicDeleteCallback(more));
            }
        }
    }
}

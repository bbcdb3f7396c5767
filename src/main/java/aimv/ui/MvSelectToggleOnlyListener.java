/*
 * Selection toggle for rows bound with a NoRetryViewHolder. In selectMode a tap flips the select
 * state, swaps the icon between login_s and login_n, and tells the DelBtnStateListener whether
 * deletion is enabled. Outside selectMode nothing happens.
 */
package aimv.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.libaimagicmv.DelBtnStateListener;

public final class MvSelectToggleOnlyListener implements View.OnClickListener {
    public final AiMvHistoryAdapter host;
    public final BeltaRaMvListEntity.ListBean itemData;
    public final BaseViewHolder holder;

    public MvSelectToggleOnlyListener(AiMvHistoryAdapter host, BeltaRaMvListEntity.ListBean itemData, BaseViewHolder holder) {
        this.host = host;
        this.itemData = itemData;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AiMvHistoryAdapter adapter = this.host;
        BeltaRaMvListEntity.ListBean itemData = this.itemData;
        BaseViewHolder holder = this.holder;
        if (adapter.selectMode) {
            itemData.setSelectState(!itemData.getSelectState());
            ((AiMvHistoryAdapter.NoRetryViewHolder) holder).selectIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, itemData.getSelectState() ? R.mipmap.login_s : R.mipmap.login_n));
            AiMvHistoryAdapter.AdapterListener listener = adapter.listener;
            // Selecting passes true; deselecting passes hasSelection, which is false when no row
            // is left selected.
            if (listener != null) {
                ((DelBtnStateListener) listener).onDeleteEnabledChanged(!itemData.getSelectState() ? adapter.hasSelection() : true);
            }
        }

    }
}

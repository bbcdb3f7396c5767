/*
 * Selection-only click handler for a row bound with a FailureViewHolder. While the adapter is in
 * selectMode, a tap flips the item's select state, shows the matching selected or unselected icon,
 * and tells the DelBtnStateListener whether the delete button should be enabled. Outside
 * selectMode the tap is ignored.
 */
package aimv.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.libaimagicmv.DelBtnStateListener;

public final class MvSelectToggleListener implements View.OnClickListener {
    public final AiMvHistoryAdapter host;
    public final BeltaRaMvListEntity.ListBean itemData;
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {

        AiMvHistoryAdapter adapter = this.host;
        BeltaRaMvListEntity.ListBean itemData = this.itemData;
        BaseViewHolder holder = this.holder;
        if (adapter.selectMode) {
            itemData.setSelectState(!itemData.getSelectState());
            // The holder must be a FailureViewHolder, or this cast throws.
            ImageView selectIcon = ((AiMvHistoryAdapter.FailureViewHolder) holder).selectIcon;
            Context context = adapter.context;
            int iconRes;
            if (itemData.getSelectState()) {
                iconRes = R.mipmap.login_s;
            } else {
                iconRes = R.mipmap.login_n;
            }

            selectIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
            AiMvHistoryAdapter.AdapterListener listener = adapter.listener;
            // Passes true whenever this row became selected; after a deselect it passes
            // hasSelection, so unselecting the only chosen row passes false.
            if (listener != null) {
                ((DelBtnStateListener) listener).onDeleteEnabledChanged(!itemData.getSelectState() ? adapter.hasSelection() : true);
            }
        }
    }

    public MvSelectToggleListener(AiMvHistoryAdapter host, BeltaRaMvListEntity.ListBean itemData, BaseViewHolder holder) {
        this.host = host;
        this.itemData = itemData;
        this.holder = holder;
    }

}

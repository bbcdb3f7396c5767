/*
 * Click handler for a history row bound with a NoRetryViewHolder; what it does depends on the
 * adapter's selectMode. In select mode it flips the item's select state, swaps the row's check
 * icon and tells the DelBtnStateListener whether deletion should be enabled. Otherwise it shows
 * the owning fragment's guide popup, which is created once and then reused.
 */
package aimv.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseViewHolder;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.libaimagicmv.AiMvHistoryFragment;
import com.prilabex.libaimagicmv.DelBtnStateListener;
import com.prilabex.libaimagicmv.pop.PopAiPicMvGuide;

public final class MvGuideClickListener implements View.OnClickListener {
    public final AiMvHistoryAdapter host;
    public final BeltaRaMvListEntity.ListBean itemData;
    public final BaseViewHolder holder;

    public MvGuideClickListener(AiMvHistoryAdapter host, BeltaRaMvListEntity.ListBean itemData, BaseViewHolder holder) {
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
            // Selecting always enables deletion. Deselecting defers to hasSelection, so clearing
            // the last selected row disables it.
            if (listener != null) {
                ((DelBtnStateListener) listener).onDeleteEnabledChanged(!itemData.getSelectState() ? adapter.hasSelection() : true);
            }
        } else {
            AiMvHistoryAdapter.AdapterListener listener = adapter.listener;
            if (listener != null) {
                AiMvHistoryFragment fragment = ((DelBtnStateListener) listener).owner;
                // The popup is cached on the fragment, and its button text and the hidden
                // not-remind group are set again before every show.
                if (fragment.guidePop == null) {
                    fragment.guidePop = new PopAiPicMvGuide(fragment.fragmentActivity);
                }
                fragment.guidePop.startUploadText.setText("我知道了");
                fragment.guidePop.notRemindGroup.setVisibility(View.GONE);
                fragment.guidePop.showPopupWindow();
            }
        }
    }
}

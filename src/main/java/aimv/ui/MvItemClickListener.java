/*
 * Click handler for a failed history row bound with a FailureViewHolder. In the adapter's
 * selectMode it toggles the row's selection and icon and reports whether deletion stays enabled.
 * Outside selectMode it shows the repairing popup while isMvRepairing() is true, and otherwise
 * posts a retry request for the item's id unless the AI_COVER_SING usage limit applies. The
 * adapter listener must be a DelBtnStateListener, whose owner fragment holds the popup and the
 * view model.
 */
package aimv.ui;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.base.BaseViewHolder;
import app.base.SignedRequestViewModel;
import app.core.AppBootstrap;
import app.songs.PlayFromType;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.FuncUsageLimitUtils;
import com.prilabex.baselib.viewmodel.AiMvHistoryViewModel;
import com.prilabex.baselib.viewmodel.RetryMvVideoTaskByIdCallback;
import com.prilabex.libaimagicmv.AiMvHistoryFragment;
import com.prilabex.libaimagicmv.DelBtnStateListener;
import com.prilabex.libaimagicmv.pop.PopMvRepairing;

import okhttp3.FormBody;

public final class MvItemClickListener implements View.OnClickListener {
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
            // A newly selected row always passes true; a deselected one passes hasSelection, which
            // is false once no other row is selected.
            if (listener != null) {
                ((DelBtnStateListener) listener).onDeleteEnabledChanged(!itemData.getSelectState() ? adapter.hasSelection() : true);
            }
        } else {
            AiMvHistoryAdapter.AdapterListener listener = adapter.listener;
            // With no listener, taps outside select mode do nothing, since both the popup and the
            // view model are reached through it.
            if (listener != null) {
                int id = itemData.getId();
                AiMvHistoryFragment fragment = ((DelBtnStateListener) listener).owner;
                if (AppStateManager.isMvRepairing()) {
                    // Created on the current activity the first time and kept on the fragment for
                    // later taps.
                    if (fragment.repairingPop == null) {
                        Activity activity = AppBootstrap.getCurrentActivity();
                        fragment.repairingPop = new PopMvRepairing(activity);
                    }
                    fragment.repairingPop.showPopupWindow();
                } else if (!FuncUsageLimitUtils.isLimited(PlayFromType.AI_COVER_SING.id)) {
                    // The form carries the app code, the encoded signed parameter and the id as a
                    // decimal string. RetryMvVideoTaskByIdCallback handles the reply with this
                    // view model and the same id. When the limit applies, nothing is sent or
                    // shown.
                    AiMvHistoryViewModel viewModel = fragment.viewModel;
                    String param = SignedRequestViewModel.Companion.getEncodedAcsParam();
                    FormBody body = new FormBody.Builder().add("appCode", "echoaimusic").add("param", param)
                            .add("id", String.valueOf(id)).build();
                    DataService.Companion.postEnqueue(BackendUrl.url("https://app.service.example/papp/mv_retry"), body,
                            new RetryMvVideoTaskByIdCallback(viewModel, id));
                }
            }
        }

    }

    public MvItemClickListener(AiMvHistoryAdapter host, BeltaRaMvListEntity.ListBean itemData, BaseViewHolder holder) {
        this.host = host;
        this.itemData = itemData;
        this.holder = holder;
    }
}

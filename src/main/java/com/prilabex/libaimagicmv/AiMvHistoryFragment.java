/*
 * Shows the user's AI music-video history in a two-column grid that loads page by page and reacts
 * to edit actions sent through a shared view model. initView wires everything: the adapter and
 * spacing decoration, a scroll listener that asks for the next page, and observers for history
 * pages, progress of the newest item, delete results, retry results, edit events and single-item
 * updates. The public fields page, loading and hasMore are state shared with those observers and
 * the scroll listener, which read and write them directly. initView has to run before refreshUi or
 * handleEditEvent, because it creates adapter, viewModel and shareViewModel.
 */
package com.prilabex.libaimagicmv;

import android.os.Handler;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.aimv.BeltaRaMvListEntity;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.pop.PopCoverMvMakeFinish;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.BeltaRaResultViewModel;
import com.prilabex.baselib.viewmodel.AiMvHistoryViewModel;
import com.prilabex.baselib.viewmodel.RemoveMvVideoByIdsCallback;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimagicmv.databinding.FragmentAiMvHistoryBinding;
import com.prilabex.libaimagicmv.pop.PopAiPicMvGuide;
import com.prilabex.libaimagicmv.pop.PopMvRepairing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import aimv.ui.AiMvHistoryAdapter;
import app.base.BaseBindFragment2;
import app.base.BaseRecyclerAdapter;
import app.base.SignedRequestViewModel;
import app.base.SingleInsertRunnable;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.EditAction;
import okhttp3.FormBody;

public class AiMvHistoryFragment extends BaseBindFragment2<FragmentAiMvHistoryBinding> {

    /**
     * Starts at 0 for the first request; MvViewModelObserver then overwrites it with the id of the
     * last loaded record, so later requests pass that id rather than a page count.
     */
    public int page = 0; // 当前页码
    /**
     * Set to true by LoadMoreScrollListener and RetryResultObserver and cleared by
     * MvViewModelObserver, so a second page request is not started while one is in flight.
     */
    public boolean loading = false; // 是否正在加载
    /**
     * Starts false, so scrolling loads nothing until a first page reports that more records exist.
     */
    public boolean hasMore = false; // 是否还有更多数据

    public AiMvHistoryViewModel viewModel;

    public BeltaRaResultViewModel shareViewModel;

    public AiMvHistoryAdapter adapter;

    public PopMvRepairing repairingPop;

    /**
     * Assigned by MvListUpdateTask when it shows the "finished" popup.
     */
    public PopCoverMvMakeFinish finishPop;

    public PopAiPicMvGuide guidePop;
    /**
     * main Handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void refreshUi() {
        // The grid is emptied before the request so old rows are not shown while page 0 loads.
        showLoading();
        adapter.items.clear();
        adapter.refreshUi();
        viewModel.getMusicMvHistory(0);
    }

    /**
     * updates the matching MV item in the history list and replaces it at the top of the adapter when
     * the underlying data has actually changed.
     * @param target the fragment whose adapter list is updated.
     * @param item   the newly fetched MV item to merge.
     */
    public static void updateMvItem(final AiMvHistoryFragment target,
                              final BeltaRaMvListEntity.ListBean item) {
        // Only the first item whose status is 1 or 4 is taken, meaning the newest item still being
        // made; a second such item further down is never matched.
        BeltaRaMvListEntity.ListBean targetItem = null;
        for (BeltaRaMvListEntity.ListBean i : target.adapter.items) {
            if ((i.getStatus() == 1) || (i.getStatus() == 4)) {
                targetItem = i;
                break;
            }
        }
        // The update applies only when the incoming item has the same id as that item; other ids
        // are ignored.
        if (targetItem != null && Objects.equals(targetItem.getId(), item.getId())) {
            // For status 1 a change in status or waitMin counts, and for status 4 a change in
            // status or queueCount does. Example: stored status 1 with waitMin 3, incoming status
            // 1 with waitMin 2, so the row is replaced.
            boolean processingChanged =
                    (targetItem.getStatus() == 1 && (!Objects.equals(targetItem.getStatus(), item.getStatus())
                            || !Objects.equals(targetItem.getWaitMin(), item.getWaitMin())))
                            || (targetItem.getStatus() == 4 && (!Objects.equals(targetItem.getStatus(), item.getStatus())
                            || !Objects.equals(targetItem.getQueueCount(), item.getQueueCount())));
            if (processingChanged) {
                // The old row is removed and the new bean is inserted at index 0, so the row moves
                // to the top even if it sat lower before.
                target.adapter.items.remove(targetItem);
                BaseRecyclerAdapter adapter = target.adapter;
                adapter.items.add(0, item);
                AppBootstrap.getCurrentActivity().runOnUiThread(new SingleInsertRunnable(adapter));
                adapter.refreshUi();
                target.adapter.refreshItemOnUi(0);
            }
        }
    }

    @Override
    public final void initView() {
        FunnelReporter.init();
        // Two vertical columns; HistoryGridSpacingDecoration relies on this, treating even
        // positions as the left column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragmentActivity, 2, RecyclerView.VERTICAL, false);
        viewBinding.musicListRv.setLayoutManager(gridLayoutManager);
        adapter = new AiMvHistoryAdapter(fragmentActivity);
        PlayerStateViewModel tempPlayer = (new ViewModelProvider(requireActivity(),
                new ReflectViewModelFactory()).get(PlayerStateViewModel.class));
        adapter.listener = new DelBtnStateListener(this);
        viewBinding.musicListRv.setAnimation(null);
        viewBinding.musicListRv.addItemDecoration(new HistoryGridSpacingDecoration(this));
        viewBinding.musicListRv.setAdapter(adapter);
        viewBinding.musicListRv.addOnScrollListener(new LoadMoreScrollListener(this));
         // The view model is scoped to this fragment, and all four of its observers are bound to
         // the fragment's lifecycle.
         viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(AiMvHistoryViewModel.class);
        viewModel.mvHistory.observe(this, new MvViewModelObserver(this));
        viewModel.mvHistoryProgress.observe(this, new MvListResultObserver(this));

        viewModel.removeMvResult.observe(this, new DeleteResultObserver(this));
        viewModel.retryMvResult.observe(this, new RetryResultObserver(this));
        // The shared view model comes from ObserverHub, keyed by BaseBindFragment2 and the view
        // model class. It is used without a null check below, so it has to be registered before
        // initView runs.
        shareViewModel = (BeltaRaResultViewModel) ObserverHub.getInstance()
                .findObserver(BaseBindFragment2.class, BeltaRaResultViewModel.class);
        DeviceHelper.logInfo("历史记录编辑相关控制 ViewModel 地址值 = " + shareViewModel);
        shareViewModel.mvEvent.observe(this, new EditEventObserver(this));
        shareViewModel.mvBean.observe(this, new MvItemUpdateObserver(this));

    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }




    /**
     * handle edit events
     */
    public final void handleEditEvent(final EditAction type) {
        DeviceHelper.logInfo("接收到编辑相关事件 MV = " + type.name());
        // Events that arrive while the fragment is not resumed are dropped, not queued.
        if (!isResumed()) {
            return;
        }
        // A key-down is handled as CancelEdit by a recursive call, which checks isResumed again
        // and then turns select mode off.
        if (type == EditAction.onKeyDown) {
            handleEditEvent(EditAction.CancelEdit);
        }
        if (type == EditAction.Edit) {
            DeviceHelper.logInfo("接收到编辑相关事件 Edit");
            adapter.updateSelectMode(true);
        }
        if (type == EditAction.CancelEdit) {
            adapter.updateSelectMode(false);
        }
        if (type == EditAction.ClickDelBtn) {
            // Collects the ids of selected rows in list order and joins them with commas. Example:
            // selected ids 12, 15 and 20 give "12,15,20". With nothing selected, no request is
            // sent.
            List<Integer> selectedIds = new ArrayList<>();
            int size = adapter.items.size();
            for (int index = 0; index < size; index++) {
                BeltaRaMvListEntity.ListBean bean = (BeltaRaMvListEntity.ListBean) adapter.items.get(index);
                if (bean.getSelectState()) {
                    selectedIds.add(bean.getId());
                }
            }
            if (!selectedIds.isEmpty()) {
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < selectedIds.size(); i++) {
                    id.append(selectedIds.get(i));
                    if (i != selectedIds.size() - 1) {
                        id.append(",");
                    }
                }
                String ids = id.toString();
                // Ask the server to delete the selected MVs
                String param = SignedRequestViewModel.getEncodedAcsParam();
                FormBody body = new FormBody.Builder().add("appCode", "YOUR_APP_CODE").add("param", param)
                        .add("ids", ids).build();
                // The callback receives the view model and the joined ids. DeleteResultObserver
                // later removes rows using the id list in the result's msg.
                DataService.Companion.postEnqueue(BackendUrl.url("https://api.example/papp/mv_del"), body,
                        new RemoveMvVideoByIdsCallback(viewModel, ids));
            }
        }
        // These three actions are not handled here; each one is sent back out through
        // shareViewModel.postCover.
        if (type == EditAction.DelItemsBack) {
            shareViewModel.postCover(EditAction.DelItemsBack);
        }
        if (type == EditAction.DelAllBack) {
            shareViewModel.postCover(EditAction.DelAllBack);
        }
        if (type == EditAction.ShowEditBtn) {
            Log.d("wdc","music_ShowEidtBtn");
            shareViewModel.postCover(EditAction.ShowEditBtn);
        }

    }

    @Override
    public final void onClick(final View v) {

    }

    @Override
    public final void releaseResources() {

    }
}

/*
 * Shows the user's points history as a list. initView connects the list, pull-to-refresh and a
 * scroll listener to AiPointHistoryViewModel. initData starts observing the view model's history
 * LiveData and then asks for the first page with cursor "0". Each later page request passes the id
 * of the last record in items as its cursor. AiConsumptionListObserver is handed this activity to
 * process the replies, which is why items, adapter and loading are public.
 */
package com.prilabex.echoaiyjcq.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.AiPointsHistoryEntity;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.echoaiyjcq.databinding.ActivityAiConsumptionLayoutBinding;
import com.prilabex.echoaiyjcq.vm.AiPointHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import ai.adapter.TabAndPointsAdapter;
import app.listeners.AiConsumptionListObserver;

/**
 * The points consumption history, 10 records a page: pulling down reloads the first page,
 * scrolling to the end loads the page after the last record shown. AiConsumptionListObserver
 * fills the list.
 */
public class AiConsumptionActivity extends BaseBindVmActivity<ActivityAiConsumptionLayoutBinding> {
    public final List<AiPointsHistoryEntity> items = new ArrayList<>();

    public TabAndPointsAdapter adapter;

    /**
     * True once the last page has come (fewer than 10 records): no further page is requested.
     */
    public boolean loading;

    public AiPointHistoryViewModel viewModel;

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(AiPointHistoryViewModel.class);
        adapter = new TabAndPointsAdapter(this, 1);
        binding.rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecordList.setAdapter(adapter);
        binding.ivBack.setOnClickListener(this);
        // Pull-to-refresh passes "0", as initData does, so it asks for the first page again
        // instead of the next one.
        binding.srlRefresh.setOnRefreshListener(() -> viewModel.getPointHistoryList("0"));
        binding.rvRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that reaches the bottom (canScrollVertically(1) is false)
                // asks for more. The empty check keeps items.get(size - 1) from throwing before
                // the first page arrives, and loading stops requests after the last page.
                if (dy > 0 && !loading && !items.isEmpty() && !recyclerView.canScrollVertically(1)) {
                    viewModel.getPointHistoryList(items.get(items.size() - 1).getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The observer is attached before the first request goes out, and that request uses the
        // same "0" cursor as a refresh.
        viewModel.getPointHistory().observe(this, new AiConsumptionListObserver(this));
        showLoading();
        viewModel.getPointHistoryList("0");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        }
    }

    @Override
    public void releaseResources() {
    }
}

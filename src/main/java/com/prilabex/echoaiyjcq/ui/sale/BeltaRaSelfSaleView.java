/*
 * A frame layout showing sale listings over a list, with two tabs, one for items on sale and one
 * for items sold. The constructor inflates the layout, builds the tabs with custom title views and
 * fires the tab listener once for the first tab. It then sets up the list adapter with this view
 * as its listener. Callers assign saleList and call showListView to switch between the list and
 * the empty placeholder. Tapping an item's share view opens the store details screen through
 * intentLauncher.
 */
package com.prilabex.echoaiyjcq.ui.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.Objects;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.core.AppBootstrap;

import ai.music.ui.MySaleShelvesAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.LayoutBeltaRaSelfSaleViewBinding;
import com.prilabex.libaimusic.entities.BeltaRaSaleEntity;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tabs.TabSelectionListener;

public class BeltaRaSelfSaleView extends FrameLayout implements BaseViewHolder.OnItemClickListener {
    public final Context context;
    public LayoutBeltaRaSelfSaleViewBinding binding;
    public TabLayout tabLayout;
    public TabSelectionListener tabSelectionListener;
    public RecyclerView recyclerView;
    public MySaleShelvesAdapter adapter;
    /**
     * Not assigned in this class; it must be set before a share tap reaches onItemClick.
     */
    public ActivityResultLauncher<Intent> intentLauncher;

    /**
     * Read only by updateEmptyState, where null counts as empty.
     */
    public List<BeltaRaSaleEntity.SaleEntity> saleList;

    public BeltaRaSelfSaleView(Context context) {
        this(context, null);
    }

    public BeltaRaSelfSaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeltaRaSelfSaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = Objects.requireNonNull(context);

        // Inflated without attaching, so the root can be added as the last step of the
        // constructor.
        binding = LayoutBeltaRaSelfSaleViewBinding.inflate(LayoutInflater.from(this.context), this, false);
        tabLayout = binding.tabLayout;
        recyclerView = binding.recyclerView;

        // 初始化TabLayout
        List<String> titles = new ArrayList<>();
        titles.add("正在售卖");
        titles.add("已售出");

        LayoutInflater inflater = LayoutInflater.from(this.context);
        for (int i = 0; i < titles.size(); i++) {

            String title = titles.get(i);
            View customView = inflater.inflate(2131558667, tabLayout, false);
            TextView tabTextView = customView.findViewById(R.id.tv_tab_name);
            tabTextView.setText(title);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(customView);
            // The second argument selects only the first tab added, while the tab count is still
            // 0.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

            customView.setPadding((int) getResources().getDimension(R.dimen.dp_16), 0, 0, 0);
        }

        // 设置Tab选择监听
        tabSelectionListener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener(tabSelectionListener);

        // 手动触发第一个 Tab 的选择事件
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        // The selection during addTab happened before the listener was attached, so the listener
        // is called directly to apply the first tab's state.
        tabSelectionListener.onTabSelected(firstTab);

        // 初始化RecyclerView
        adapter = new MySaleShelvesAdapter(this.context);
        adapter.longClickListener = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        addView(binding.getRoot());
    }

    /** updateEmptyState under the name PersonalCenterFragment calls after handing over a list. */
    public void showListView() {
        updateEmptyState();
    }

    public void updateEmptyState() {
        // A null or empty list shows the placeholder layout and hides the list; anything else does
        // the reverse.
        if (saleList == null || saleList.isEmpty()) {
            binding.linearLayout.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        } else {
            binding.linearLayout.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, View view, Object data, int position) {
        // The adapter's items must be SaleEntity objects, or this cast throws.
        BeltaRaSaleEntity.SaleEntity saleEntity = (BeltaRaSaleEntity.SaleEntity) data;

        TextView v = holder.findView(R.id.tv_share);
        // Only a tap on the item's share view reacts; other taps on the row are ignored.
        if (view == v) {
            Activity activity = AppBootstrap.getCurrentActivity();
            // The current activity serves as the intent's context, and the details screen receives
            // the sale id and a source type of 2.
            Intent intent = new Intent(activity, MusicStoreDetailsActivity.class);
            intent.putExtra("MusicId", saleEntity.id);
            intent.putExtra("MusicFromType", 2);
            intentLauncher.launch(intent);
        }
    }
}

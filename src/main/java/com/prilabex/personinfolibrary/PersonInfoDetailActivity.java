/*
 * Shows one category of collected personal information, received from PersonInfoActivity, filtered
 * down to the items that the current user record marks as used. initView reads the resultBean
 * extra, sets the title, decides whether the VIP transfer entry is visible and fills the adapter.
 * initData binds the back and transfer clicks.
 */
package com.prilabex.personinfolibrary;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.personinfolibrary.databinding.ActivityPersonInfoDetailBinding;
import com.prilabex.personinfolibrary.entities.CollectBean;

import java.util.ArrayList;
import java.util.List;

import adapter.CollectDetailAdapter;


import app.usercenter.listeners.PrivacyListClickListener;

/**
 * 个人信息收集清单
 */
public class PersonInfoDetailActivity extends BaseBindVmActivity<ActivityPersonInfoDetailBinding> {

    public CollectDetailAdapter adapter;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initView() {
        binding.rvPersonInfoDetailList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CollectDetailAdapter(this);
        binding.rvPersonInfoDetailList.setAdapter(adapter);

        // Requires the resultBean extra that PersonInfoActivity puts on its intent; getName() and
        // getThreeChildList() are read from it directly.
        CollectBean.ResultBean.TowChildListBean resultBean = (CollectBean.ResultBean.TowChildListBean) getIntent().getSerializableExtra("resultBean");

        binding.tvDetailTitle.setText(resultBean.getName());

        // The transfer entry shows only for the 个人资料 category, and there only when the channel is
        // not zero and the user's showReplaceVip is 1; every other case hides it.
        if (resultBean.getName().equals("个人资料")) {
            //showReplaceVip 为 1 时显示
            boolean isChannelNotZero = AppStateManager.isChannelNotZero();
            if (isChannelNotZero && AppStateManager.getUserBean().showReplaceVip == 1) {
                binding.tvTransfer.setVisibility(View.VISIBLE);
            } else {
                binding.tvTransfer.setVisibility(View.GONE);
            }
        } else {
            binding.tvTransfer.setVisibility(View.GONE);
        }

        List<CollectBean.ResultBean.TowChildListBean.ThreeChildListBean> threeChildList = resultBean.getThreeChildList();
        final List<CollectBean.ResultBean.TowChildListBean.ThreeChildListBean> addList = new ArrayList<CollectBean.ResultBean.TowChildListBean.ThreeChildListBean>();

        //从本地获取使用过的api
        for (int i = 0; i < threeChildList.size(); i++) {
            // An item is kept when its name is a key in the user's personalCollect map, so the
            // server's order is preserved and names missing from the map are dropped. For example,
            // items A, B and C with only C in the map give a one-row list.
            String name = threeChildList.get(i).getName();
            //归档
            if (AppStateManager.getUserBean().personalCollect.containsKey(name)) {
                addList.add(threeChildList.get(i));
            }
        }

        adapter.setList(addList);
    }

    @Override
    public final void initData() {
        // Back goes through a PrivacyListClickListener built with value 1, not a plain finish().
        binding.imgBack.setOnClickListener(new PrivacyListClickListener(this, 1));
        // Opens TransferVipActivity; the entry can only be tapped when initView made it visible.
        binding.tvTransfer.setOnClickListener(v -> startActivity(new android.content.Intent(this, TransferVipActivity.class)));
    }


    @Override
    public final void releaseResources() {

    }
}

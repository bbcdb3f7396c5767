/*
 * Lists the categories of personal information the app collects, and opens a detail screen for the
 * one tapped. initData shows loading and posts appId and appCode to the collect-list endpoint.
 * CollectCallback delivers the response to the view model's collectData. The observer set up in
 * initView parses it with Gson and gives the first result's second-level list to the adapter. Item
 * clicks pass the tapped entry to PersonInfoDetailActivity as a serializable extra.
 */
package com.prilabex.personinfolibrary;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.personinfolibrary.databinding.ActivityPersonInfoBinding;
import com.prilabex.personinfolibrary.entities.CollectBean;

import java.util.List;

import com.google.gson.Gson;

import okhttp3.FormBody;

import adapter.CollectListAdapter;

import app.base.BaseViewHolder;

import app.core.AppBootstrap;

import viewmodel.CollectCallback;
import viewmodel.CollectViewModel;


/**
 * 个人信息收集清单
 */
public class PersonInfoActivity extends BaseBindVmActivity<ActivityPersonInfoBinding> implements BaseViewHolder.OnItemClickListener {

    public CollectViewModel viewModel;
    public CollectListAdapter adapter;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initView() {

        // Created here, so initData, which passes it to CollectCallback, depends on initView
        // having run first.
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(CollectViewModel.class);//个人信息收集清单
        binding.rvPersonalList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CollectListAdapter(this);
        binding.rvPersonalList.setAdapter(adapter);

        // Routes row taps to onItemClick below.
        adapter.onItemClickListener = this;

        viewModel.collectData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //请求成功返回数据
                String contentValue = (String) o;
                // Loading is hidden for every delivered value, before parsing, so a response code
                // other than 1 still clears the spinner but leaves the list unchanged.
                hideLoading();
                CollectBean collectBean = new Gson().fromJson(contentValue, CollectBean.class);
                // Only code 1 updates the list, and only the first element of result is used, so
                // any further result groups are not shown.
                if (collectBean.getCode() == 1) {
                    List<CollectBean.ResultBean.TowChildListBean> towChildList1 = collectBean.getResult().get(0).getTowChildList();
                    adapter.setList(towChildList1);
                }
            }
        });

        binding.imgBack.setOnClickListener(v -> finish());

    }

    @Override
    public final void initData() {
        //请求API方法
        showLoading();
        DataService.postEnqueue(BackendUrl.url("https://api.musicstore.example/collect/collectlist"),
                new FormBody.Builder().add("appId", "").add("appCode", "YOUR_APP_CODE").build(), new CollectCallback(viewModel));
    }


    @Override
    public final void releaseResources() {

    }

    @Override
    public final void onItemClick(BaseViewHolder holder, View view, Object item, int position) {
        CollectBean.ResultBean.TowChildListBean resultBean = (CollectBean.ResultBean.TowChildListBean) item;
        // Started from AppBootstrap's current activity rather than from this one; the tapped row's
        // bean goes in the resultBean extra, which PersonInfoDetailActivity reads back.
        Activity activity = AppBootstrap.getCurrentActivity();
        activity.startActivity(new Intent(activity, PersonInfoDetailActivity.class).putExtra("resultBean", resultBean));
    }
}

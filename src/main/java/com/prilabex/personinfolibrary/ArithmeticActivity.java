/*
 * A screen that shows the algorithm filing number. The back image finishes the activity, and
 * tapping the number text goes to an IcpRecordClickListener built with this activity and the value
 * 1; initData and releaseResources do nothing.
 */
package com.prilabex.personinfolibrary;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.personinfolibrary.databinding.ActivityArithmeticLayoutBinding;

import app.usercenter.listeners.IcpRecordClickListener;


/**
 * 算法备案号
 */
public class ArithmeticActivity extends BaseBindVmActivity<ActivityArithmeticLayoutBinding> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initView() {
        binding.imgReturn.setOnClickListener(v -> finish());
        binding.tvArithmeticNumber.setOnClickListener(new IcpRecordClickListener(this, 1));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void releaseResources() {

    }
}

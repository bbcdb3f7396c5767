/*
 * Shows MV templates in a two-column vertical grid, with a back button that closes the screen.
 * initData and releaseResources do nothing.
 */
package com.prilabex.libaimagicmv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.libaimagicmv.databinding.ActivityAiMvTemplateVideoLayoutBinding;

import aimv.ui.TemplateAdapter;

public class AiMvTemplateVideoActivity extends BaseBindVmActivity<ActivityAiMvTemplateVideoLayoutBinding> {
    
    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            finish();
        } else if (v == binding.tvCreate) {

        }
    }
    
    @Override
    public final void initData() {
    
    }
    
    @Override
    public final void releaseResources() {
    
    }
    
    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, 0, false);
        ViewGroup.LayoutParams lp= binding.spaceView.getLayoutParams();
        // Sizes the top spacer to the status bar height, so the layout leaves room for the status
        // bar.
        lp.height=StatusBarUtils.getStatusBarHeight(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvCreate.setOnClickListener(this);
        binding.rvMvTemplateList.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false));
        
        // The adapter receives only the activity; no item list is passed here.
        TemplateAdapter templateAdapter=new TemplateAdapter(this);
        binding.rvMvTemplateList.setAdapter(templateAdapter);
    }
}

/*
 * Lets the user type an order number and checks it with the backend before a membership transfer.
 * initView creates the CheckOrderViewModel and routes the close, tutorial and confirm taps to
 * onClick. initData then subscribes to that view model's pageResult and caseResult, so it relies
 * on initView having assigned orderViewModel first. Confirming reads the field, rejects blank
 * input and posts the number asynchronously with a CheckOrderCallback that holds the same view
 * model. onPause and onResume pause the tutorial popup's video and resume it from the saved
 * position.
 */
package com.prilabex.personinfolibrary;

import com.prilabex.baselib.net.BackendUrl;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import app.ralnerix.PageResultObserver;
import app.core.AppBootstrap;
import app.quabevik.observers.CaseObserver;

import checkorder.CheckOrderCallback;
import checkorder.CheckOrderViewModel;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.personinfolibrary.databinding.ActivityTransferVipBinding;
import com.prilabex.personinfolibrary.pop.PopCannotFindOrderTip;
import com.prilabex.personinfolibrary.pop.PopCannotTransferTip;
import com.prilabex.personinfolibrary.pop.PopFindOrderByServiceTip;
import com.prilabex.personinfolibrary.pop.PopTeachFindOrder;
import com.prilabex.personinfolibrary.pop.PopTransferTimesTip;

import okhttp3.FormBody;

/**
 * 会员转移-我要转移(填写订单号)页面
 */
public class TransferVipActivity extends BaseBindVmActivity<ActivityTransferVipBinding> {

    public CheckOrderViewModel orderViewModel;
    /**
     * Last number that passed validation in checkOrder; it stays "" until the first non-blank
     * submission and is not cleared afterwards.
     */
    public String orderNumber = "";
    //不可转移提示弹框
    public PopCannotTransferTip cannotTransferTipPop;
    //查不到订单提示弹框
    public PopCannotFindOrderTip cannotFindOrderTipPop;
    //联系客服，查单教程弹框(详细步骤)
    public PopFindOrderByServiceTip findOrderByServiceTipPop;

    public static final int INITIAL_VALUE = 0;
    public PopTransferTimesTip transferTimesTipPop;

    //教程弹框
    public PopTeachFindOrder teachFindOrderPop;

    @Override
    public final void releaseResources() {

    }

    @Override
    public final void initData() {
        // LiveData bound to this activity as lifecycle owner only delivers while the screen is
        // started and drops the observers when it is destroyed.
        orderViewModel.pageResult.observe(this, new PageResultObserver(this,4));
        orderViewModel.caseResult.observe(this, new CaseObserver(this,3));
    }

    @Override
    public final void initView() {
        // The provider is scoped to this activity, so repeated get calls return one
        // CheckOrderViewModel instance, created through ReflectViewModelFactory.
        orderViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(CheckOrderViewModel.class);
        // All three views share this activity as their listener; onClick tells them apart by
        // reference.
        binding.imgFinish.setOnClickListener(this);
        binding.tvTeachFindOrder.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.etOrderNumber.requestFocus();//设置 EditText 默认获取焦点
    }

    //查单
    private void checkOrder(){
        // This local shadows the field and is trimmed, so "  20240001 " becomes "20240001" and
        // whitespace-only input becomes empty.
        String orderNumber = binding.etOrderNumber.getText().toString().trim();
        // Blank input only shows a toast: no loading dialog, no request, and the stored
        // orderNumber keeps its previous value.
        if (TextUtils.isEmpty(orderNumber)) {
            Toast.makeText(this,"请输入订单号",Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is updated only after validation, so it always holds the number actually sent.
        this.orderNumber = orderNumber;
        //显示加载框
        showLoading();
        // Form fields: acsparam is the encoded attribution parameters built from the application
        // context, appCode is a constant, and tradeNo is the trimmed order number.
        FormBody body = new FormBody.Builder().add("acsparam",
                AttributionManager.encode(AttributionManager.buildParams(AppBootstrap.appContext).toString())).add("appCode",
                "YOUR_APP_CODE").add("tradeNo", orderNumber).build();
        // postEnqueue is asynchronous: checkOrder returns right after queuing, and the callback is
        // given the same view model this activity observes in initData.
        DataService.postEnqueue(BackendUrl.url("https://app.example").concat("/papp/check_order"), body,
                new CheckOrderCallback(orderViewModel));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a popup that has been created and is currently on screen needs its video paused.
        if (teachFindOrderPop != null && teachFindOrderPop.isShowing()) {
            // 暂停教程视频并记下播放位置
            VideoView videoView = teachFindOrderPop.videoView;
            if (videoView != null && videoView.isPlaying()) {
                // The position is saved before pausing so onResume can seek back to it.
                teachFindOrderPop.playPosition = teachFindOrderPop.videoView.getCurrentPosition();
                teachFindOrderPop.videoView.pause();
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (teachFindOrderPop != null && teachFindOrderPop.isShowing()) {
            // 从记下的位置继续播放教程视频
            VideoView videoView = teachFindOrderPop.videoView;
            if (videoView != null) {
                int playPosition = teachFindOrderPop.playPosition;
                // A position of 0 means nothing was saved, so the video is not restarted; a saved
                // 15000 ms seeks to 15000 and then plays.
                if (playPosition > 0) {
                    videoView.seekTo(playPosition);
                    teachFindOrderPop.videoView.start();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.imgFinish) {
            finish();
        } else if (v == binding.tvTeachFindOrder) {//我不知道订单号在哪里教程弹框
            // Created on the first tap and reused afterwards, so its playPosition carries over
            // between showings.
            if (teachFindOrderPop == null){
                teachFindOrderPop = new PopTeachFindOrder(this);
            }
            teachFindOrderPop.showPopupWindow();
        } else if (v == binding.tvConfirm) {//确定查单
            checkOrder();
        }
    }

}

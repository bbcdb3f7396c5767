/*
 * Confirmation dialog for TransferVipActivity that describes a pending VIP and points transfer
 * and, on confirm, posts a replace request. showPopupWindow fills the text from orderResult.
 * onClick instead takes its data from listener, which must be a TransferTimesCallback holding the
 * activity and a ResultBean. The request carries the activity's orderNumber and that ResultBean's
 * uniqueId, and its response goes to ReplaceVipCallback with the activity's view model.
 */
package com.prilabex.personinfolibrary.pop;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.TextView;

import app.core.AppBootstrap;
import app.callback.TransferTimesCallback;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.entities.CheckOrderEntities;
import checkorder.CheckOrderViewModel;
import checkorder.ReplaceVipCallback;

import okhttp3.FormBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * 转移次数弹窗
 */
public class PopTransferTimesTip extends BasePopupWindow implements View.OnClickListener {

    public TextView contentOneText;
    public TextView contentTwoText;
    /**
     * Used for display only; the request in onClick uses the ResultBean held by the listener, not
     * this field.
     */
    public CheckOrderEntities.ResultBean orderResult;

    public TextView sureButton;
    public TextView cancelButton;
    public TextView totalNumberText;
    public final Context context;
    /**
     * Must be a TransferTimesCallback whose activity is a TransferVipActivity and whose result is
     * a CheckOrderEntities.ResultBean, because onClick casts all three. A null listener makes
     * confirm only close the dialog.
     */
    public TransferTipListener listener;
    public PopTransferTimesTip(TransferVipActivity context) {
        super(context);
        this.context = context;

    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_transfer_times_tip_layout);
    }

    @Override
    public final void onViewCreated(View view) {
        setOutSideDismiss(false);
        contentOneText = view.findViewById(R.id.tv_content1);
        contentTwoText = view.findViewById(R.id.tv_content2);
        totalNumberText = view.findViewById(R.id.tv_total_numer);
        cancelButton = view.findViewById(R.id.tv_cancel);
        sureButton = view.findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        if (orderResult!=null){
            // 品牌英文名转为中文名
            String brand = orderResult.getBrand();
            if (brand.equals("HUAWEI") || brand.equals("huawei")) {
                brand = "华为";
            } else if (brand.equals("Redmi")) {
                brand = "红米";
            } else if (brand.equals("samsung")) {
                brand = "三星";
            } else if (brand.equals("OnePlus")) {
                brand = "一加";
            } else if (brand.equals("Xiaomi")) {
                brand = "小米";
            } else if (brand.equals("HONOR")) {
                brand = "荣耀";
            } else if (brand.equals("meizu")) {
                brand = "魅族";
            } else if (brand.equals("nubia")) {
                brand = "努比亚";
            }

            // Formats the resource string with the display brand and the points value.
            contentOneText.setText(context.getString(R.string.string_transfert_to_phone,
                    brand,
                    orderResult.getPoints()));
            // Ordinal of this transfer, as in PopCannotTransferTip. For example,
            // totalCanReplaceNum 2 and canReplaceNum 2 give "1".
            contentTwoText.setText(""+(orderResult.getTotalCanReplaceNum()-orderResult.getCanReplaceNum()+1));
            totalNumberText.setText(context.getString(R.string.string_transfert_to_total_number,String.valueOf(orderResult.getTotalCanReplaceNum())));
        }
    }

    @Override
    public final void onClick(View view) {
        // dismiss() runs first on every click. Only the confirm button goes on to send the request.
        dismiss();
        if (view == sureButton){
            if (listener!=null){
                TransferTimesCallback callback = (TransferTimesCallback) listener;
                TransferVipActivity activity = (TransferVipActivity) callback.activity;
                CheckOrderEntities.ResultBean result = (CheckOrderEntities.ResultBean) callback.result;
                // Loading is shown here but not hidden in this method, because the request runs
                // asynchronously.
                activity.showLoading();
                CheckOrderViewModel viewModel = activity.orderViewModel;
                String tradeNo = activity.orderNumber;
                String uniqueId = result.getUniqueId();
                // Form fields: acsparam holds the encoded attribution parameters built from the
                // app context, appCode is a fixed value, tradeNo is the activity's orderNumber,
                // and uniqueId comes from the callback's ResultBean.
                FormBody body = new FormBody.Builder().add("acsparam",
                        AttributionManager.encode(AttributionManager.buildParams(AppBootstrap.appContext).toString())).add("appCode",
                        "YOUR_APP_CODE").add("tradeNo", tradeNo).add("uniqueId", uniqueId).build();
                // Enqueued asynchronously to the replace_user_vip path; ReplaceVipCallback handles
                // the response with the activity's view model.
                DataService.postEnqueue(BackendUrl.url("https://api.example").concat("/papp/replace_user_vip"), body, new ReplaceVipCallback(viewModel));
            }
        }
    }

    @Override
    public final void dismiss(){
        super.dismiss();
    }

    /**
     * Empty marker type; onClick relies on the concrete class behind it.
     */
    public interface TransferTipListener{
    }
}

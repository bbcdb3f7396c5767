/*
 * Modal tip dialog for TransferVipActivity that shows totalNum from orderResult. On confirm, it
 * opens customer service through AppNavigator while the presenter's activity shows a loading
 * state.
 */
package com.prilabex.personinfolibrary.pop;

import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.utils.AppNavigator;
import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.entities.CheckOrderEntities;

import app.service.FindOrderServicePresenter;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通过客服找回订单的提示弹窗
 */
public class PopFindOrderByServiceTip extends BasePopupWindow implements View.OnClickListener {
    /**
     * Only totalNum is read, once per showPopupWindow call.
     */
    public CheckOrderEntities.ResultBean orderResult;

    public TextView contentText;
    public TextView sureButton;
    /**
     * Must be a FindOrderServicePresenter, because onClick casts it; any other implementation
     * throws ClassCastException on confirm. A null listener skips opening service.
     */
    public ServiceOrderListener listener;
    public PopFindOrderByServiceTip(TransferVipActivity context) {
        super(context);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_find_order_by_service_tip_layout);
    }

    @Override
    public final void onViewCreated(View view) {
        setOutSideDismiss(false);
        contentText = view.findViewById(R.id.tv_content2);
        sureButton = view.findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);

    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        if (orderResult!=null){
            contentText.setText(""+orderResult.getTotalNum());
        }
    }

    @Override
    public final void onClick(View view) {
        dismiss();
        // Only the confirm button opens customer service. Other clicks stop after dismiss().
        if (view==sureButton){
            if (listener!=null){
                FindOrderServicePresenter presenter = (FindOrderServicePresenter) listener;
                // Loading is shown before openService and hidden right after that call returns.
                presenter.activity.showLoading();
                AppNavigator.getInstance().openService();
                presenter.activity.hideLoading();
            }
        }
    }

    @Override
    public final void dismiss(){
        super.dismiss();
    }

    /**
     * Empty marker type; the click handler depends on the concrete class behind it, not on any
     * method here.
     */
    public interface ServiceOrderListener{
    }
}

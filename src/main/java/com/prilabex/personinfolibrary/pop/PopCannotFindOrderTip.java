/*
 * Modal tip dialog for TransferVipActivity that, each time it is shown, fills two text views from
 * the totalNum and canTryNum counters of orderResult. Its confirm button only closes it.
 */
package com.prilabex.personinfolibrary.pop;

import android.view.View;
import android.widget.TextView;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.entities.CheckOrderEntities;

import razerdp.basepopup.BasePopupWindow;

/**
 * 找不到订单的弹窗
 */
public class PopCannotFindOrderTip extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set this before calling showPopupWindow for the counts to appear. If it is null, the text
     * views keep their layout defaults.
     */
    public CheckOrderEntities.ResultBean orderResult;

    public TextView contentText;
    public TextView allTimesText;
    public PopCannotFindOrderTip(TransferVipActivity context) {
        super(context);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cannot_find_order_tip_layout);
    }

    @Override
    public final void onViewCreated(View view) {
        // Outside touches do not close the dialog, so the confirm button is the in-dialog way out.
        setOutSideDismiss(false);
        contentText = view.findViewById(R.id.tv_content2);
        allTimesText = view.findViewById(R.id.tv_all_times);
        TextView sureButton = view.findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);

    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        if (orderResult!=null){
            // Shows totalNum minus canTryNum; for example, 5 and 2 give "3". The second view shows
            // canTryNum itself.
            contentText.setText(""+(orderResult.getTotalNum()-orderResult.getCanTryNum()));
            allTimesText.setText(""+orderResult.getCanTryNum());
        }
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final void dismiss(){
        super.dismiss();
    }
}

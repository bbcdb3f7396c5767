/*
 * Modal tip dialog for TransferVipActivity that, when shown, states the total number of VIP and
 * point transfers allowed and which transfer the current one would be. Both values are derived
 * from orderResult, and confirm just closes the dialog.
 */
package com.prilabex.personinfolibrary.pop;

import android.view.View;
import android.widget.TextView;

import com.prilabex.personinfolibrary.R;
import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.entities.CheckOrderEntities;


import razerdp.basepopup.BasePopupWindow;

/**
 * 不能转移的提示弹窗
 */
public class PopCannotTransferTip extends BasePopupWindow implements View.OnClickListener {

    /**
     * Read only in showPopupWindow, so setting it after the dialog is shown does not refresh the
     * text.
     */
    public CheckOrderEntities.ResultBean orderResult;

    public TextView contentText;
    public TextView totalTimesText;
    public PopCannotTransferTip(TransferVipActivity context) {
        super(context);
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_cannot_transfer_tip_layout);
    }

    @Override
    public final void onViewCreated(View view) {
        setOutSideDismiss(false);
        totalTimesText = view.findViewById(R.id.tv_total_times);
        contentText = view.findViewById(R.id.tv_content2);
        TextView sureButton = view.findViewById(R.id.tv_sure);
        sureButton.setOnClickListener(this);

    }

    @Override
    public final void showPopupWindow() {
        super.showPopupWindow();
        if (orderResult!=null){
            // Builds the sentence prefix from totalCanReplaceNum; the ordinal itself goes into
            // contentText.
            totalTimesText.setText(new StringBuilder("VIP及点数转移仅支持")
                    .append(orderResult.getTotalCanReplaceNum()).append("次,当前第").toString());
            // Ordinal of the current transfer: total allowed minus remaining plus one. For
            // example, 3 allowed with 1 left gives "3".
            contentText.setText(""+(orderResult.getTotalCanReplaceNum()-orderResult.getCanReplaceNum()+1));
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

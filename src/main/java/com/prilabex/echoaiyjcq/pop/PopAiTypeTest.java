/*
 * Shows a test dialog that picks an A/B type and a custom switch, then stores both in the user
 * record held by AppStatusStore. The first checkbox maps to type (checked gives 1, unchecked gives
 * 0), which reaches abTestFlag only on confirm. The second checkbox is saved on every toggle and
 * again on confirm. Outside touches and the back key do not close the dialog, so the close view
 * and confirm are the shown ways out.
 */
package com.prilabex.echoaiyjcq.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.R;

import razerdp.basepopup.BasePopupWindow;

public class PopAiTypeTest extends BasePopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public TextView tvConfirm;
    public CheckBox cbType1;
    public CheckBox cbType2;
    /**
     * Pending abTestFlag value; it starts at 1 to match the first checkbox being checked in
     * onViewCreated.
     */
    public int type = 1;

    public PopAiTypeTest(Context t) {
        super(t);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        View close = (TextView) contentView.findViewById(R.id.img_close);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_correct);
        cbType1 = (CheckBox) contentView.findViewById(R.id.cb_ab_test);
        cbType2 = (CheckBox) contentView.findViewById(R.id.cb_hs_switch);
        tvConfirm.setOnClickListener(this);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cbType1.setOnCheckedChangeListener(this);
        cbType2.setOnCheckedChangeListener(this);
        // Runs after the listeners are attached, so if the box was unchecked this fires
        // onCheckedChanged and sets type to 1.
        cbType1.setChecked(true);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == cbType1.getId()){
            if(isChecked){
                type  = 1;
            }else{
                type = 0;
            }
        }else{
            // Any other button is the second checkbox; its state is persisted at once, so closing
            // without confirm still keeps it.
            AppStatusStore.getUserBean().hadCustomMurekaSwitch = isChecked;
            AppStatusStore.saveUserBean();
        }
    }

    @Override
    public final void onClick(View v) {
        if(v == tvConfirm){
            AppStatusStore.getUserBean().abTestFlag = type;
            AppStatusStore.getUserBean().hadCustomMurekaSwitch = cbType2.isChecked();
            AppStatusStore.saveUserBean();
            dismiss();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_ai_type_test);
    }

    @Override
    public final boolean onBackPressed() {
        // Returning true consumes the back key without dismissing.
        return true;
    }
}

package com.prilabex.echoaiyjcq.pop;

import android.animation.Animator;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;


import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;


import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.R;

import app.listeners.CopyrightStateListener;

import razerdp.basepopup.BasePopupWindow;

public class PopCopyrightStateChange extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener{


    public RadioGroup radioGroup;
    public RadioButton radioAll;
    public RadioButton radioFirst;
    public RadioButton radioSecond;
    public RadioButton radioThird;
    public RadioButton radioFourth;
    public RadioButton radioFifth;
    public StateChangeListener stateChangeListener;

    public PopCopyrightStateChange(FragmentActivity t) {
        super(t);
        setBackgroundColor(t.getColor(R.color.trans_bg));
    }

    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        this.radioGroup = (RadioGroup) contentView.findViewById(R.id.radioGroup_stage3);
        this.radioAll = (RadioButton) contentView.findViewById(R.id.rb_copyright_all);
        this.radioFirst = (RadioButton) contentView.findViewById(R.id.rb_copyright_first);
        this.radioSecond = (RadioButton) contentView.findViewById(R.id.rb_copyright_second);
        this.radioThird = (RadioButton) contentView.findViewById(R.id.rb_copyright_third);
        this.radioFourth = (RadioButton) contentView.findViewById(R.id.rb_copyright_four);
        this.radioFifth = (RadioButton) contentView.findViewById(R.id.rb_copyright_five);
        this.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public final void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Detached so that pre-checking the saved state does not run onCheckedChanged, which would
        // dismiss the popup just shown and rewrite the tab id.
        radioGroup.setOnCheckedChangeListener(null);
        int defaultPosition = AppStatusStore.defaultTabId;
        if(defaultPosition == -1){
            radioAll.setChecked(true);
        }else if(defaultPosition == 0){
            radioFirst.setChecked(true);
        }else if(defaultPosition == 1){
            radioSecond.setChecked(true);
        }else if(defaultPosition == 2){
            radioThird.setChecked(true);
        }else if(defaultPosition == 3){
            radioFourth.setChecked(true);
        }else if(defaultPosition == 4){
            radioFifth.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(this);

    }

    /**
     * Shared by all six buttons: view supplies the label text and tabId supplies the value stored
     * in AppStatusStore.defaultTabId.
     */
    public final void selectCopyrightState(RadioButton view,int tabId){
        AppStatusStore.defaultTabId = tabId;
        AppStatusStore.refreshTabs();
        String title = view.getText().toString();
        if(stateChangeListener != null){
            CopyrightStateListener listener = (CopyrightStateListener) stateChangeListener;
            String text = "版权申请状态";
            // Example: picking the "全部" button with id -1 sets the label to "版权申请状态", while
            // picking radioThird sets tab id 2 and copies radioThird's own text.
            if(!title.equals("全部")){
                text = title;
            }
            // Posted to the owner's activity UI thread: the copyright button shows the chosen state.
            final String stateText = text;
            listener.owner.activity.runOnUiThread(() -> listener.owner.copyrightButton.setText(stateText));
        }
    }



    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dismiss runs first for any change; a checkedId matching no button, such as the -1 a
        // cleared RadioGroup reports, only closes the popup.
        this.dismiss();
        if (checkedId == this.radioAll.getId()) {
            selectCopyrightState(radioAll,-1);
            return;
        } else if (checkedId == this.radioFirst.getId()) {
            selectCopyrightState(radioFirst,0);
            return;
        } else if (checkedId == this.radioSecond.getId()) {
            selectCopyrightState(radioSecond,1);
            return;
        } else if (checkedId == this.radioThird.getId()) {
            selectCopyrightState(radioThird,2);
            return;
        } else if (checkedId == this.radioFourth.getId()) {
            selectCopyrightState(radioFourth,3);
            return;
        } else if (checkedId == this.radioFifth.getId()) {
            selectCopyrightState(radioFifth,4);
            return;
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_copyright_state);
    }

    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    public interface StateChangeListener{
    }
}

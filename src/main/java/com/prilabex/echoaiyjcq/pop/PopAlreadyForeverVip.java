/*
 * Tells a user who already holds the permanent membership and lets them leave. The tip text view
 * is exposed through two public fields. Tapping the login button both dismisses the popup and
 * finishes the activity passed to the constructor.
 */
package com.prilabex.echoaiyjcq.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilabex.echoaiyjcq.R;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

public class PopAlreadyForeverVip extends BasePopupWindow implements View.OnClickListener{

    public TextView tv;
    /** The same view as tv, under the name RenewalResultActivity reads. */
    public TextView tvContent;
    public TextView tvLogin;
    public Activity activity;

    public PopAlreadyForeverVip(Activity t) {
        super(t);
        WeakReference<Activity> weakReference = new WeakReference<>(t);
        // activity keeps the constructor's activity, which onClick later finishes.
        activity = weakReference.get();
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        tv = (TextView) contentView.findViewById(R.id.tv_tip);
        tvContent = tv;
        tvLogin = (TextView) contentView.findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if(v == tvLogin){
            dismiss();
            activity.finish();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sub_already_foreve_vip);
    }
}

package com.prilabex.echoaiyjcq.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilabex.echoaiyjcq.R;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup telling the user they already have permanent VIP.
 */
public class PopAlreadyForeverVip extends BasePopupWindow implements View.OnClickListener{

    public TextView tv;
    public TextView tvLogin;
    public Activity activity;

    public PopAlreadyForeverVip(Activity t) {
        super(t);
        WeakReference<Activity> weakReference = new WeakReference<>(t);
        activity = weakReference.get();
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        tv = (TextView) contentView.findViewById(R.id.tv_content);
        tvLogin = (TextView) contentView.findViewById(R.id.tv_ok_know);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Finishing the host activity as well means this popup ends the screen it was shown on.
        if(v == tvLogin){
            dismiss();
            activity.finish();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_already_forever_vip);
    }
}

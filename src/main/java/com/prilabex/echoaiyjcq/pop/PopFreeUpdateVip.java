/*
 * Offers two exits from the renewal cancel flow: upgrading to the permanent membership, or going
 * on to a refund reason. time selects the upgrade path. Above 1 it jumps straight to
 * RenewalResultActivity; otherwise it asks the fragment's SubscribePresenter for the upgrade. Each
 * choice reports a log event named for one week or for above one week. The refund choice hands
 * over to PopApplicationReason wired to the same fragment, and every button dismisses this popup.
 */
package com.prilabex.echoaiyjcq.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.ui.RenewalResultActivity;
import com.prilabex.echoaiyjcq.ui.RenewalUnsubscribeActivityV2;

import java.lang.ref.WeakReference;

import renewal.ApplicationReasonCallback;
import renewal.FreeUpdateVipCallback;
import renewal.RenewalCancelFragment;

import razerdp.basepopup.BasePopupWindow;

import subscription.SubscribePresenter;

public class PopFreeUpdateVip extends BasePopupWindow implements View.OnClickListener{

    public TextView tv;
    public TextView tvInther;
    public TextView tvVip;
    public ImageView ivClose;
    public Activity activity;
    /**
     * Must be a FreeUpdateVipCallback, which both actions cast to reach its fragment; with none
     * set, the two buttons just dismiss.
     */
    public VipUpdateListener callback;
    /**
     * Compared only against 1: values up to 1 take the one-week path, and larger values take the
     * above-one-week path.
     */
    public int time;

    public PopFreeUpdateVip(RenewalUnsubscribeActivityV2 t) {
        super(t);
        WeakReference<Activity> weakReference = new WeakReference<>(t);
        activity = weakReference.get();
        setBackgroundColor(t.getColor(R.color.pop_bg));
    }

    @Override
    public final void onViewCreated(@NonNull View contentView) {
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        tvInther = (TextView) contentView.findViewById(R.id.tv_inter);
        tv = (TextView) contentView.findViewById(R.id.tv_title);
        tvVip = (TextView) contentView.findViewById(R.id.tv_vip);
        TextView tvChange = (TextView) contentView.findViewById(R.id.tv_change);
        TextView line = (TextView) contentView.findViewById(R.id.tv_line);
        ivClose.setOnClickListener(this);
        tvInther.setOnClickListener(this);
        tvVip.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        // Only this no-argument show overload reports the display log.
        super.showPopupWindow();
        // 上报日志，显示升级永久会员弹窗
        AppStatusStore.reportLog(getContext(),"显示升级永久会员弹窗","");
    }

    @Override
    public final void onClick(View v) {
        if(v == tvInther){
            if(callback != null){
                boolean all = false;
                // Example: time 2 sets all, so RenewalResultActivity opens with KEY_IS_RENEWAL_ALL
                // false and the host finishes; time 1 or 0 calls requestUpgrade(false) instead.
                if(time > 1){
                    all = true;
                }
                FreeUpdateVipCallback vipCallback = (FreeUpdateVipCallback) callback;
                // Loading is shown before either path, including the one that finishes the host
                // activity.
                vipCallback.fragment.showLoading();
                if(all){
                    Activity host = vipCallback.fragment.activity;
                    Intent intent = new Intent(host, RenewalResultActivity.class);
                    intent.putExtra("KEY_IS_RENEWAL_ALL", false);
                    host.startActivity(intent);
                    vipCallback.fragment.activity.finish();
                }else{
                    ((SubscribePresenter) vipCallback.fragment.getPresenter()).requestUpgrade(false);
                }
                // 上报日志，升级永久会员
                if (time > 1) {
                    AppStatusStore.reportLog(getContext(),"above_one_week_be_forever_vip","");
                } else {
                    AppStatusStore.reportLog(getContext(),"one_week_be_forever_vip","");
                }
            }
            dismiss();
        }else if(v == tvVip) {
            if (callback != null) {
                if (time > 1) {
                    AppStatusStore.reportLog(getContext(),"above_one_week_renewal_all","");
                } else {
                    AppStatusStore.reportLog(getContext(),"one_week_renewal_all","");
                }
                // The reason popup is built on the fragment's activity with an
                // ApplicationReasonCallback, which its submit step casts to reach this fragment.
                RenewalCancelFragment fragment = ((FreeUpdateVipCallback) callback).fragment;
                PopApplicationReason reason = new PopApplicationReason(fragment.activity);
                reason.callback = new ApplicationReasonCallback(fragment);
                reason.showPopupWindow();
            }
            dismiss();
        }else if(v == ivClose){
            dismiss();
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_sub_free_update_vip);
    }

    public interface VipUpdateListener{
    }
}

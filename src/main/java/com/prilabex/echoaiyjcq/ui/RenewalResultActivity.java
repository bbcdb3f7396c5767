/*
 * Runs a renewal request and shows how it went. initView calls showState(0), which shows a waiting
 * layout and asks RenewalPresenter to renew, passing the KEY_IS_RENEWAL_ALL intent extra. The
 * presenter answers through onRenewalResult. A zero code reports the message, toasts it and closes
 * the screen. Any other code stores is_renewal, switches to the result layout and, unless the
 * purchase already existed, opens a PopAlreadyForeverVip popup.
 */
package com.prilabex.echoaiyjcq.ui;

import android.view.View;

import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindActivity;
import com.prilabex.baselib.base.BasePresenter;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.echoaiyjcq.databinding.ActivityRenewalResultBinding;
import com.prilabex.echoaiyjcq.pop.PopAlreadyForeverVip;

import kotlin.jvm.internal.Intrinsics;

import subscription.RenewalPresenter;

public class RenewalResultActivity extends BaseBindActivity<RenewalPresenter, ActivityRenewalResultBinding> implements Contact.RenewalResultDataView {
    public static final int DEFAULT_VALUE5 = 0;
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == ((ActivityRenewalResultBinding) binding).textView) {
            finish();
        }
    }

    @Override
    public final void onRenewalResult(String message, int resultCode, boolean alreadyPurchased) {
        // Zero is the failure code here, and the message is reported under the "renewal" tag
        // before the screen closes.
        if (resultCode == 0) {
            AppStateManager.reportError("renewal", message);
            runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
            finish();
        } else {
            SpConfig.getPrefs().edit().putBoolean("is_renewal", true).apply();
            showState(1);
            // When alreadyPurchased is true, the result layout stays on screen with no popup.
            if (alreadyPurchased) {
                return;
            }
            PopAlreadyForeverVip vip = new PopAlreadyForeverVip(this);
            String text = getString(2131952071);
            vip.tvContent.setText(text);
            vip.showPopupWindow();
        }
    }

    @Override
    public final RenewalPresenter createPresenter() {
        return new RenewalPresenter(this);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        showState(0);
    }

    @Override
    public final void releaseResources() {
    }

    public final void showState(int state) {
        // Read on every call, but only the state 0 branch passes it on; it is false when the extra
        // is absent.
        boolean booleanExtra = getIntent().getBooleanExtra("KEY_IS_RENEWAL_ALL", false);
        // State 0 is the only waiting state. Any other value, such as the 1 from onRenewalResult,
        // falls through to the result layout and wires textView as the close button.
        if (state == 0) {
            ((ActivityRenewalResultBinding) binding).constraintLayout2.setVisibility(View.VISIBLE);
            ((ActivityRenewalResultBinding) binding).constraintLayout1.setVisibility(View.GONE);
            BasePresenter basePresenter = this.presenter;
            if (basePresenter != null) {
                ((RenewalPresenter) basePresenter).requestRenewal(booleanExtra);
                return;
            } else {
                // A null presenter ends in Kotlin's uninitialized-property exception naming
                // "presenter", so showState(0) needs the presenter already created.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        ((ActivityRenewalResultBinding) binding).constraintLayout2.setVisibility(View.GONE);
        ((ActivityRenewalResultBinding) binding).constraintLayout1.setVisibility(View.VISIBLE);
        ((ActivityRenewalResultBinding) binding).textView.setOnClickListener(this);
    }
}

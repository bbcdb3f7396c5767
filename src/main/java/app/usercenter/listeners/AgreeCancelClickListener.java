/*
 * Opens the agree/cancel popup on whichever activity is current when the click happens, not one
 * captured earlier.
 */
package app.usercenter.listeners;

import android.view.View;

import app.core.AppBootstrap;
import com.prilabex.baselib.pop.PopAgreeCancel;

public final class AgreeCancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        PopAgreeCancel popup = new PopAgreeCancel(AppBootstrap.getCurrentActivity());
        popup.showPopup();
    }
}

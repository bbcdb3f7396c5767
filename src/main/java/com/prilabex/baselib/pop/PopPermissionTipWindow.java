/*
 * Shows a permission tip at the top of the screen carrying a caller-given message. onViewCreated
 * sets TOP gravity and binds messageText, which the constructor then fills, and click handling
 * does nothing.
 */
package com.prilabex.baselib.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prilabex.baselib.R;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

public class PopPermissionTipWindow extends BasePopupWindow implements View.OnClickListener{

    public TextView messageText;

    public PopPermissionTipWindow(Activity activity, String message) {
        super(activity);

        Activity activity1 = new WeakReference<>(activity).get();

        // messageText is assigned in onViewCreated, so this line relies on it having run during
        // super(activity).
        this.messageText.setText(message);
    }

    @Override
    public final void onViewCreated(View contentView) {
        // Gravity is applied each time the content view is created, placing the popup at the top
        // of the screen.
        setPopupGravity(Gravity.TOP);

        messageText = contentView.findViewById(R.id.permission_content);

    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.permission_layout);
    }

    @Override
    public final void onClick(View view) {
    }
}

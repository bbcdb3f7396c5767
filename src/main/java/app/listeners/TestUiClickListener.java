/*
 * A click starts the print-load view's animation through the activity's binding; the clicked view
 * itself is not used.
 */
package app.listeners;

import android.view.View;

import com.prilabex.echoaiyjcq.databinding.ActivityTestUiBinding;
import com.prilabex.echoaiyjcq.ui.TestUiActivity;

public final class TestUiClickListener implements View.OnClickListener {
    public final TestUiActivity activity;

    public TestUiClickListener(TestUiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((ActivityTestUiBinding) activity.binding).printLoadView.startAnimation();
    }
}

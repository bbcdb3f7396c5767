/*
 * Opens one of two screens from the personal center container, depending on the kind fixed at
 * construction.
 */
package app.usercenter.listeners;

import android.content.Intent;
import android.view.View;

import com.prilabex.echoaiyjcq.ui.TestUiActivity;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;
import com.prilabex.personinfolibrary.ArithmeticActivity;

public final class ArithmeticClickListener implements View.OnClickListener {
    public final int kind;
    public final BeltaRaPersonalCenterFuncContainer container;

    public ArithmeticClickListener(BeltaRaPersonalCenterFuncContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 opens the arithmetic screen. Every other value, negatives included, falls to the
        // default and opens the test UI screen, reading the context through the container's
        // context field instead of getContext().
        switch (kind) {
            case 0:
                Intent arithmeticIntent = new Intent(container.getContext(), ArithmeticActivity.class);
                container.getContext().startActivity(arithmeticIntent);
                break;
            default:
                Intent testUiIntent = new Intent(container.context, TestUiActivity.class);
                container.context.startActivity(testUiIntent);
                break;
        }
    }
}

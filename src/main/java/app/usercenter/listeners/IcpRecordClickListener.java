/*
 * Handles two unrelated clicks selected by kind. The real type of the target depends on the kind.
 */
package app.usercenter.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;
import com.prilabex.personinfolibrary.ArithmeticActivity;
import tasks.DelayedRunnable;

public final class IcpRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public IcpRecordClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 requires a personal center container: it clears the stored AI muscle resource
        // paths, then runs a DelayedRunnable built with 22 on the main-thread executor. Any other
        // kind requires an ArithmeticActivity and opens a fixed web page through an ACTION_VIEW
        // intent. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                var container = (BeltaRaPersonalCenterFuncContainer) target;
                AppStatusStore.getUserBean().aiMuscleResourcePath.clear();
                ContextCompat.getMainExecutor(container.context).execute(new DelayedRunnable(22, container));
                break;
            default:
                ArithmeticActivity context = (ArithmeticActivity) target;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.cac.gov.cn/#/index"));
                context.startActivity(intent);
                break;
        }
    }
}

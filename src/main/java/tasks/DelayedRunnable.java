package tasks;

import android.widget.Toast;

import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.echoaiyjcq.widgets.BeltaRaPersonalCenterFuncContainer;

/**
 * Merged lambdas (the minified name their callers use), picked by kind; each kind's caller names its target.
 * 22: the debug panel cleared the stored music resource paths (IcpRecordClickListener): the user bean is
 *     saved and the clear is confirmed, as for the picture/video paths (androidx.appcompat.widget.x0_2 25).
 * 18 (app.guide.ChoiceFunFadeListener, run when the guide page's bottom layout has faded in) is not written: its
 *     target is the innermost anonymous animation listener, which carries nothing a step could act on, and the
 *     twin page (app.guide.GuideAutoVideoFragment) does nothing after the same fade.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                BeltaRaPersonalCenterFuncContainer container = (BeltaRaPersonalCenterFuncContainer) target;
                AppStatusStore.saveUserBean();
                Toast.makeText(container.context, "已清除", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                break;
        }
    }
}

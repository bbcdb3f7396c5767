/*
 * Carries one int payload and an untyped target, which is cast according to kind only when the
 * task runs.
 */
package app.usercenter.listeners;

import com.prilabex.echoaiyjcq.widgets.AiGuidePrintLoadView;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoActivity;

// kind 为 0 时更新进度宽度，否则刷新授权状态
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The constructor takes value first and kind second. For example, new TaskRunnable(1, 1,
     * activity) calls updateAuthState(true), while any value other than 1 gives false.
     */
    public TaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> ((AiGuidePrintLoadView.WidthAnimatorListener) target).outer.contentView.setWidth(value);
            default -> ((BeltaRaAddAuthInfoActivity) target).updateAuthState(value == 1);
        }
    }
}

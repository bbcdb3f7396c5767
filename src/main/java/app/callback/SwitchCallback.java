/*
 * Keeps its int argument as mode and the untyped object as value. invoke takes either a mode 0
 * branch or a default branch, and both cast the target to DensityUtils and call getClass.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class SwitchCallback implements DashScopeTask.Action {
    public final int mode;
    public final Object value;

    public SwitchCallback(DensityUtils.WidgetObserver observer, androidx.media3.common.d_2 drmInitData, Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final void invoke(Object target) {
        switch (this.mode) {
            case 0:
                ((DensityUtils) target).getClass();
                return;
            default:
                ((DensityUtils) target).getClass();
                return;
        }
    }
}

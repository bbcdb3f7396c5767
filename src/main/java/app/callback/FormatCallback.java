/*
 * An action whose invoke casts its target to DensityUtils and calls getClass, so it throws on a
 * null or mistyped target.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class FormatCallback implements DashScopeTask.Action {
    public FormatCallback(DensityUtils.WidgetObserver observer, androidx.media3.common.k_2 format, int i) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

/*
 * An action whose invoke only casts its target to DensityUtils and calls getClass, throwing on a
 * null or mistyped target.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class IntRangeCallback implements DashScopeTask.Action {
    public IntRangeCallback(DensityUtils.WidgetObserver observer, int i, long j, long j2) {
    }

    @Override
    public final void invoke(Object obj) {
        ((DensityUtils) obj).getClass();
    }
}

/*
 * An action whose invoke casts its target to DensityUtils and calls getClass, which fails on null
 * or another type.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class IntFlagCallback implements DashScopeTask.Action {
    public IntFlagCallback(DensityUtils.WidgetObserver observer, int i) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

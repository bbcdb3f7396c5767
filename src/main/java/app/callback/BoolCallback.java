/*
 * An action whose invoke casts its target to DensityUtils and calls getClass, so a null or
 * mistyped target throws.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class BoolCallback implements DashScopeTask.Action {
    public BoolCallback(DensityUtils.WidgetObserver observer, boolean z) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

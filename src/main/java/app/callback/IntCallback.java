/*
 * An action whose invoke casts its target to DensityUtils and calls getClass, throwing on null or
 * mistyped input.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class IntCallback implements DashScopeTask.Action {
    public IntCallback(DensityUtils.WidgetObserver observer, int i) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

/*
 * An action whose invoke casts its target to DensityUtils and calls getClass, so a null or
 * mistyped target throws.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class StringRangeCallback implements DashScopeTask.Action {
    public StringRangeCallback(DensityUtils.WidgetObserver observer, String name, long start, long end) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

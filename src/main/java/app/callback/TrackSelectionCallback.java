/*
 * An action whose invoke only casts its target to DensityUtils and calls getClass, so it throws
 * when the target is null or of another type.
 */
package app.callback;

import app.runner.DashScopeTask;

public final class TrackSelectionCallback implements DashScopeTask.Action {
    public TrackSelectionCallback(int i, androidx.media3.common.p_2.e_2 oldPosition, androidx.media3.common.p_2.e_2 newPosition, DensityUtils.WidgetObserver observer) {
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}

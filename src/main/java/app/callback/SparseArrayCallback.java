/*
 * Gathers the observers for a set of track types from the callbacks of a ChannelUtils owner. It
 * also acts as a plain action whose invoke only checks its DensityUtils target in both mode
 * branches.
 */
package app.callback;

import android.util.SparseArray;

import androidx.media3.common.g_2;

import app.runner.DashScopeTask;

import java.util.Objects;

public final class SparseArrayCallback implements DashScopeTask.TrackAction, DashScopeTask.Action {
    public final int mode;
    public final Object owner;
    public final Object callbacks;

    public SparseArrayCallback(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.callbacks = obj2;
    }

    @Override
    public final void onTracks(Object target, g_2 flags) {
        ChannelUtils channelUtils = (ChannelUtils) this.owner;
        DensityUtils listener = (DensityUtils) target;
        SparseArray<DensityUtils.WidgetObserver> sparseArray = channelUtils.callbacks;
        // For each of the flags.b() entries, the type from flags.a(i) is looked up in the owner's
        // callbacks. A type with no observer stops the loop with NullPointerException: with types
        // 1 and 2 and only 1 registered, the second entry fails.
        SparseArray sparseArray2 = new SparseArray<>(flags.b());
        for (int i = 0; i < flags.b(); i++) {
            int trackType = flags.a(i);
            DensityUtils.WidgetObserver observerVar = sparseArray.get(trackType);
            Objects.requireNonNull(observerVar);
            sparseArray2.append(trackType, observerVar);
        }
        listener.getClass();
    }

    @Override
    public final void invoke(Object target) {
        switch (this.mode) {
            case 1:
                ((DensityUtils) target).getClass();
                return;
            default:
                ((DensityUtils) target).getClass();
                return;
        }
    }
}

/*
 * Streams an activity's WindowLayoutInfo updates as a cold Flow. Each collection creates a channel
 * that holds at most ten pending values and drops the oldest when full, then gives a consumer
 * built from it by x_2 to b. Values are emitted in arrival order, and the same consumer is passed
 * to a once collection ends, fails or is cancelled.
 */
package androidx.window.layout

import android.app.Activity
import executors.CallbackExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WindowInfoTrackerImpl(
    windowMetricsCalculator: WindowMetricsCalculator,
    val b: WindowBackend
) : WindowInfoTracker {
    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> = flow {
        val CHANNEL = Channel<WindowLayoutInfo>(
            capacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        val consumer = x_2(CHANNEL)
        b.b(activity, CallbackExecutor(), consumer)

        try {
            val iterator = CHANNEL.iterator()

            while (iterator.hasNext()) {
                emit(iterator.next())

            }
        } finally {
            b.a(consumer)
        }
    }
}

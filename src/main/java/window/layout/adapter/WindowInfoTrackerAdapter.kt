package window.layout.adapter

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * [WindowInfoTracker] that forwards layout info requests to the wrapped tracker.
 *
 * @param impl implementation of the class
 */
class WindowInfoTrackerAdapter(
    impl: WindowInfoTracker,
) : WindowInfoTracker {
    val impl: WindowInfoTracker = impl
    val lock = ReentrantLock()
    /**
     * Insertion-ordered, so iteration follows the order entries were added.
     */
    val listeners = LinkedHashMap<Any?, Any?>()

    /**
     * Returns impl's flow unchanged, so emissions and completion follow the wrapped tracker.
     */
    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> {
        return impl.windowLayoutInfo(activity)
    }

    /** Collects the activity's layout info on executor and hands each value to consumer. */
    fun addWindowLayoutInfoListener(activity: Activity, executor: Executor, consumer: Consumer<WindowLayoutInfo>) {
        lock.withLock {
            if (listeners[consumer] == null) {
                val scope = CoroutineScope(executor.asCoroutineDispatcher())
                listeners[consumer] = scope.launch {
                    windowLayoutInfo(activity).addListenerCoroutine(consumer)
                }
            }
        }
    }

    /** Stops the collection that addWindowLayoutInfoListener started for consumer. */
    fun removeWindowLayoutInfoListener(consumer: Consumer<WindowLayoutInfo>) {
        lock.withLock {
            (listeners.remove(consumer) as Job?)?.cancel()
        }
    }
}

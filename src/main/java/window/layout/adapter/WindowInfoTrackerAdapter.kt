package window.layout.adapter

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.y_2
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.locks.ReentrantLock

/**
 * [WindowInfoTracker] that forwards layout info requests to the wrapped tracker.
 *
 * @param impl implementation of the class
 */
class WindowInfoTrackerAdapter(
    impl: y_2,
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
}

/*
 * Holds a weak reference to one Activity plus a static volatile Application. A single shared
 * instance is reached through the nested InstanceHolder, which Java initialises on first access.
 */
package popup;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public final class TopActivityHolder
{
    public static volatile Application application;
    public WeakReference<Activity> activityRef;

    /**
     * Passing the activity already held returns at once. Otherwise the old reference is cleared
     * and replaced. Being weak, the holder never keeps an activity alive, so get may later return
     * null.
     */
    public static void setTopActivity(final TopActivityHolder holder, final Activity activity) {
        final WeakReference<Activity> weakReference = holder.activityRef;
        if (weakReference != null) {
            if (weakReference.get() == activity) {
                return;
            }
            weakReference.clear();
        }
        holder.activityRef = new WeakReference<>(activity);
    }
    
    // InstanceHolder 内部类
    public static final class InstanceHolder {
        public static TopActivityHolder INSTANCE = new TopActivityHolder();
    }
}

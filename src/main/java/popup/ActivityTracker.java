/*
 * Application lifecycle listener that records the most recently created, started or resumed
 * activity in the shared TopActivityHolder. Each of those three callbacks passes the activity to
 * setTopActivity. Pause, stop, save and destroy events are ignored, so the holder keeps its last
 * activity until the weak reference clears or another activity arrives.
 */
package popup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{

    public final TopActivityHolder tracker;

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        TopActivityHolder.setTopActivity(this.tracker, activity);
    }

    public final void onActivityResumed(Activity activity)
    {
        TopActivityHolder.setTopActivity(this.tracker, activity);
    }

    public final void onActivityStarted(Activity activity)
    {
        TopActivityHolder.setTopActivity(this.tracker, activity);
    }

    public final void onActivityDestroyed(Activity activity) {}

    public final void onActivityPaused(Activity activity) {}

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public final void onActivityStopped(Activity activity) {}

    {
        // The instance initializer binds every tracker to the single InstanceHolder.INSTANCE, so
        // several registered trackers all update the same reference.
        this.tracker = TopActivityHolder.InstanceHolder.INSTANCE;
    }
}

/*
 * Application lifecycle hooks that turn each activity callback into a Lifecycle.Event for every
 * observer on ActivityTracker's shared stack. Resume, pause and destroy also edit the stack's
 * resumed list first, so listeners hearing ON_RESUME, ON_PAUSE or ON_DESTROY already see the list
 * updated.
 */
package callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.events.OnActivityEventListener
import app.tracker.ActivityTracker

/**
 * Keeps the activity stack's resumed list up to date and tells every registered
 * [OnActivityEventListener] about each activity lifecycle event. [kind] names the role the app
 * registers it for.
 */
class ActivityCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    private fun notify(activity: Activity, event: Lifecycle.Event) {
        // Loops over a copy, so a listener that adds or removes observers inside onEvent changes
        // the list for the next event, not this loop.
        for (listener in ArrayList(ActivityTracker.instance.observers)) {
            (listener as OnActivityEventListener).onEvent(activity, event)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        notify(activity, Lifecycle.Event.ON_CREATE)

    override fun onActivityStarted(activity: Activity) = notify(activity, Lifecycle.Event.ON_START)

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.instance.resumed.add(activity)
        notify(activity, Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.instance.resumed.remove(activity)
        notify(activity, Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) = notify(activity, Lifecycle.Event.ON_STOP)

    /**
     * Saved state is not forwarded; listeners get no event for it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTracker.instance.resumed.remove(activity)
        notify(activity, Lifecycle.Event.ON_DESTROY)
    }
}

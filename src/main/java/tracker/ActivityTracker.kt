/*
 * Keeps AppMonitor.currentActivity set to the class name of the most recently resumed activity.
 * The callbacks object takes effect only once registered with the Application. Every other
 * lifecycle event is ignored.
 */
package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import monitor.AppMonitor

/**
 * Tells the crash monitor which activity is on screen.
 */
class ActivityTracker {
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // The fully qualified name stays after a pause or destroy until another activity
            // resumes.
            AppMonitor.currentActivity = activity.javaClass.name
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}

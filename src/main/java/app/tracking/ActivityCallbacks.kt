package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.launch.ActivityTracker
import java.lang.ref.SoftReference

/**
 * Keeps ActivityTracker.activities: each activity is added when it is created and removed when it
 * is destroyed. The application registers ActivityTracker.activityFlow.
 */
class ActivityCallbacks(val id: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTracker.activities.add(SoftReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTracker.removeActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

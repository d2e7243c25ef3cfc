package app.activities

import android.app.Activity

/** The tracked activities, as the lifecycle callbacks name them. */
internal typealias ActivityRegistry = app.launch.ActivityTracker

/** Drops [activity]'s entries, or the cleared entries when [activity] is null. */
internal fun app.launch.ActivityTracker.remove(activity: Activity?) {
    activities.removeAll { it.get() === activity }
}

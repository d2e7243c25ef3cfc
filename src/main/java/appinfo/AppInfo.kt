package appinfo

import app.launch.ActivityTracker

/** The app's page in front, as the server-message session reads it. */
object AppInfo {
    /** identifies the page in front (0 when none) */
    fun currentId(): Int = ActivityTracker.appActivity?.let { System.identityHashCode(it) } ?: 0

    /** true while one of the app's pages is in front */
    fun isEnabled(): Boolean = ActivityTracker.appActivity != null
}

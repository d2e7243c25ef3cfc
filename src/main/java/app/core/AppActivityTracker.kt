package app.core

import android.app.Activity
import app.launch.ActivityTracker

/** The app's activity tracker, as the booking callbacks call it. */
internal object AppActivityTracker {
    /** The most recent activity that is still alive, if any. */
    fun topActivity(): Activity? = ActivityTracker.topActivity
}

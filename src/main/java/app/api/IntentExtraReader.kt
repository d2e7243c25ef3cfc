package app.api

import android.os.Bundle
import app.launch.ActivityTracker

/** Reads the extras of the intent that opened the top activity (null while no activity is open). */
object IntentExtraReader {
    fun read(): Bundle? = ActivityTracker.topActivity?.intent?.extras
}

package mediasession

import android.app.PendingIntent
import android.os.Build

/** Pending intent checks of the media session. */
object ActivityChecks {
    /** Whether [intent] starts an activity (API 31+). */
    fun isActivity(intent: PendingIntent): Boolean = Build.VERSION.SDK_INT < 31 || intent.isActivity
}

package app.ui

import android.os.SystemClock
import kotlinx.coroutines.delay

/** How long a loading dialog shows at least, so it does not flash. */
private const val MINIMUM_LOADING_MILLIS = 800L

/** Waits until the loading dialog shown at [startTime] (elapsedRealtime) has shown its minimum time. */
suspend fun waitForMinimumLoading(startTime: Long) {
    delay(MINIMUM_LOADING_MILLIS - (SystemClock.elapsedRealtime() - startTime))
}

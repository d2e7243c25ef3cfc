/*
 * Stops the given permanent notification service after about four hours, measured with
 * elapsedRealtime from the call to run. The loop wakes every 30 minutes. Its eighth wake falls at
 * or just after four hours, so stopSelf runs then and the loop ends. If the calling coroutine is
 * cancelled during a delay, run ends without stopping the service.
 */
package app.lock.screen

import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationService
import android.os.SystemClock
import java.time.Duration
import kotlinx.coroutines.delay

class ServiceAutoStopper(
    private val service: PermanentNotificationService
) {
    suspend fun run() {
        val startTime = SystemClock.elapsedRealtime()
        val maxDurationMs = Duration.ofHours(4).toMillis()
        val checkIntervalMs = Duration.ofMinutes(30).toMillis()
        while (true) {
            delay(checkIntervalMs)
            if (SystemClock.elapsedRealtime() - startTime >= maxDurationMs) {
                service.stopSelf()
                break
            }
        }
    }
}

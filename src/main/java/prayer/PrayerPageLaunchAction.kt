package prayer

import app.lock.screen.LockScreenResult
import app.lock.screen.LockScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend tasks of the lock screen (R8 merged them into one class); case 22: the user closes the
 * lock screen, so the page is told to finish.
 */
class PrayerPageLaunchAction(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            22 -> (receiver as LockScreenViewModel).pendingEvents.emit(LockScreenResult.DEFAULT)
            else -> throw IllegalArgumentException("PrayerPageLaunchAction case $caseIndex")
        }
    }
}

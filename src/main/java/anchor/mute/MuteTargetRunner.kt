/*
 * Runs one of four room-anchor actions on the view model, picked by an index fixed at
 * construction; run suspends, so it must be called from a coroutine.
 */
package anchor.mute

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class MuteTargetRunner(
    private val controller: RoomAnchorViewModel,
    private val switchIndex: Int
) {
    suspend fun run() {
        when (switchIndex) {
            0 -> {
                // Updates the take-seat job only while a request is pending.
                if (controller.sessionState().pendingRequest != null) {
                    controller.updateTakeSeatJob()
                }
            }
            1 -> {
                // Failures are swallowed, so run still returns normally.
                runCatching {
                    withContext(
                        Dispatchers.IO,
                        BlessingMessage(controller, controller.roomId, null)
                    )
                }
            }
            2 -> controller.loadOnlineAudiences()
            else -> {
                // Any index other than 0, 1 or 2, negatives included, lands here.
                runCatching {
                    controller.cacheCoroutine.execute(
                        NextLivePollingLambda(controller, null, 0)
                    )
                }
            }
        }
    }
}

package app.compose.textfield

import app.lantaren.gift.DonationGoalRemindViewModel
import app.donation.NotificationBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import streak.CompletedDatesHolder
import streak.ReviewViewModel

/**
 * R8-merged coroutine bodies run on [receiver]; [caseIndex] picks the body.
 * Case 10: the give-gift/donation reminder's timer, one step a second up to its last threshold.
 * Case 17: the room's network quality tips hide by themselves after three seconds.
 * Case 24: the streak review loads this month's completed days, then shows whether today is one.
 */
class CaseSuspendLambda(
    private val receiver: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            10 -> {
                val viewModel = receiver as DonationGoalRemindViewModel
                while (viewModel.elapsedMillis < viewModel.maxThreshold) {
                    delay(1_000L)
                    viewModel.elapsedMillis += 1L
                    viewModel.checkAndShowReminder()
                }
            }
            17 -> {
                val host = receiver as NotificationBuilder
                delay(3_000L)
                host.stateHolder.value = host.currentState().copy(visible = false)
            }
            24 -> {
                CompletedDatesHolder.fetch()
                (receiver as ReviewViewModel).updateCompletedState()
            }
            else -> throw IllegalStateException("CaseSuspendLambda case $caseIndex")
        }
    }
}

package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the app's scope after an activity tore its retention offer down (case 0): the offer is
 * closed once more there, so one that a pending update reopened does not outlive the activity.
 */
class ScopeLambda(
    private val screen: BillingScreen,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.reset()
    }
}

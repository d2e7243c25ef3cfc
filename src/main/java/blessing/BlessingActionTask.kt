package blessing

import actions.PendingAction
import events.AppEventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands [action] to the app-wide events ([AppEventBus]), where the startup collector handles it. */
class BlessingActionTask(
    private val action: PendingAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppEventBus.events.emit(action)
}

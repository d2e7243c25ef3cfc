package roomtasks

import chatroom.RoomSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The suspend block NavigationAction launches: runs the [session]'s step [step]. */
class SessionTask(
    private val step: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val session: RoomSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.runStep(step)
    }
}

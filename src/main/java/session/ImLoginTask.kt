package session

import app.startup.runStartupTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The IM login (kind 2): logs the SDK in as the signed-in user when it is not logged in yet. */
class ImLoginTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runStartupTask()
}

package apps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A social feature's task run on the main thread; kind 2 is the hop there, it does no more. */
class SocialMainTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/*
 * A suspend block that opens the conversation target while holding the flag true.
 */
package jobs

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messaging.ConversationTarget

/** Kind 2: opens the conversation [target], [flag] set while it opens. */
class MergedTask(
    private val flag: MutableState<Boolean>,
    private val target: ConversationTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = true
        try {
            target.open()
        } finally {
            // Runs in finally, so the flag also drops when open throws or the coroutine is
            // cancelled.
            flag.value = false
        }
    }
}

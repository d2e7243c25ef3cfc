/*
 * Turns three callback-based IM SDK calls into one suspending function picked by an integer
 * variant. A class then wraps that function as a suspend block that returns a Result. Each call
 * suspends until its callback object resumes the continuation it was given.
 */
package app.blessed.lambdas

import app.blessed.lambdas.ContinuationCallback as ConversationCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.blessed.lambdas.ContinuationCallback as ConversationListCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Variant 0 deletes the listed conversations, variant 1 looks up messages by the listed IDs, and
 * any other value fetches the listed conversations. For example, 2 and -1 both fetch.
 */
internal suspend fun runConversationQuery(variant: Int, group: List<String?>): Any? {
    return when (variant) {
        0 -> {
            suspendCancellableCoroutine<Any?> { c ->
                V2TIMManager.getConversationManager().deleteConversationList(group, true, ConversationCallback(c, 1))
            }
        }
        1 -> {
            suspendCancellableCoroutine<Any?> { c ->
                V2TIMManager.getMessageManager().findMessages(group, ImLoginCallback(c, 1))
            }
        }
        else -> {
            suspendCancellableCoroutine<Any?> { c ->
                V2TIMManager.getConversationManager().getConversationList(
                    group,
                    ConversationListCallback(c, 2)
                )
            }
        }
    }
}

/** [runConversationQuery] as a block run by withContext; its answer, or its failure, comes back as a Result. */
class ConversationQueryCoroutine<T>(
    private val group: List<String?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Result<T> {
    /**
     * Because T is erased, the cast does not check the type, so runCatching catches only query
     * failures; a wrong T fails later where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Result<T> = runCatching { runConversationQuery(variant, group) as T }
}

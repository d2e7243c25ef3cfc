package app.blessed.lambdas

import callback.ConversationCallback
import com.tencent.imsdk.v2.V2TIMManager
import conversation.ConversationListCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Variant 0 deletes the listed conversations, 1 looks up messages by these IDs, and any other
 * value fetches the conversations. Each call suspends until its callback resumes.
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

/*
 * Turns the IM SDK's callback-based conversation-group calls into suspend functions. Each one
 * suspends until the ContinuationCallback built around its continuation resumes it, and returns
 * whatever value that callback delivers.
 */
package app.blessed.lambdas

import app.blessed.lambdas.ContinuationCallback as ConversationOperationCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.blessed.lambdas.ContinuationCallback as ConversationDeleteCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user IDs are passed to the SDK unchanged; this differs from deletion, which converts them to
 * conversation IDs first.
 */
internal suspend fun addConversationsToGroup(groupId: String, userIDList: List<String>): Any? = coroutineScope {
    suspendCancellableCoroutine<Any?> { continuation ->
        V2TIMManager.getConversationManager().addConversationsToGroup(
            groupId,
            userIDList,
            ConversationOperationCallback(continuation, 0)
        )
    }
}

internal suspend fun deleteConversationsFromGroup(groupId: String, userIDList: List<String>): Any? = coroutineScope {
    suspendCancellableCoroutine<Any?> { continuation ->
        // One-to-one conversations are addressed as "c2c_" followed by the user ID.
        val conversationIds = userIDList.map { userId -> "c2c_" + userId }
        // The callback here is built from the continuation alone, whereas the add path also passes
        // the selector 0.
        V2TIMManager.getConversationManager().deleteConversationsFromGroup(
            groupId,
            conversationIds,
            ConversationDeleteCallback(continuation)
        )
    }
}

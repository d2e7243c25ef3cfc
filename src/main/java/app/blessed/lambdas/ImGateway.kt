/*
 * Exposes instant-messaging operations as suspend functions whose outcome comes back as a Result.
 * Most methods hand a ready-made suspend block object, such as DownloadCoroutine,
 * ConversationQueryCoroutine or ChatActionCoroutine, to withContext on Dispatchers.IO, so callers
 * can await them from any dispatcher. Some of these blocks return a Result themselves, while
 * others are wrapped in runCatching so that thrown exceptions become failures. The sending paths
 * first resolve messages through callBatchApi and turn its failure into ImException with code 0.
 * TextFieldState.items is shared state: loadGroupMessages refills it and findGroupByName reads it,
 * so lookups only find groups after a load.
 */
package app.blessed.lambdas

import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda
import app.bible.download.TaskCoroutine
import app.bible.tasks.DownloadCoroutine
import app.bible.tasks.DownloadRetryCoroutine
import app.blessed.pins.PinMessageCoroutine
import app.community.ui.singletonListOf
import app.core.errors.ImException
import app.core.util.ListUtils
import app.startup.StartupTaskCoroutine
import achievement.CachedAchievementFetch
import app.ui.compose.SuspendTask
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import android.content.Context
import app.bridge.ImSdkInitializer
import app.model.User
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope

object ImGateway {
    /**
     * Resumes the continuation only while it is still active, so a callback that fires after
     * cancellation, or fires a second time, is dropped; resuming an already-resumed continuation
     * would throw IllegalStateException.
     */
    @JvmStatic
    @JvmName("resumeIfActive")
    fun <T> resumeIfActive(cont: CancellableContinuation<T>, result: Result<T>) {
        if (cont.isActive)
            cont.resumeWith(result)
    }

    /**
     * Scans TextFieldState.items in order and returns the first element whose name equals
     * groupName exactly, so a duplicate name resolves to the earliest entry; returns null when
     * nothing matches, including when loadGroupMessages has not yet filled the list.
     */
    @JvmStatic
    fun findGroupByName(groupName: String): TextFieldState? {
        for (element in TextFieldState.items) {
            if (element.name == groupName) {
                return element
            }
        }
        return null
    }

    /**
     * The DownloadCoroutine object is itself the block that withContext runs on Dispatchers.IO,
     * and its Result is returned unchanged; the sibling DownloadCoroutine wrappers below differ
     * only in the id and the integer they pass.
     */
    @JvmName("loadUserInfo")
    suspend fun loadUserInfo(id: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(id, 12, null))

    /**
     * Uses the same ConversationGroupUpdate type as modifyGroupMembers but passes groupId first;
     * the two methods differ only in argument order, which must be kept as written.
     */
    suspend fun addGroupMembers(groupId: String, memberIds: MutableList<String>): Result<Any?> =
        withContext(Dispatchers.IO, ConversationGroupUpdate(groupId, memberIds, null))

    @JvmName("fetchConversation")
    suspend fun fetchConversation(conversationId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(conversationId, 2, null))

    // A timeout is reported as false instead of being rethrown.
    suspend fun checkTimeWindow(timeoutMillis: Long, chapterId: Long): Boolean =
        try {
            // The block's result is cast to Boolean, so a non-Boolean value throws
            // ClassCastException; only the timeout is caught, and every other exception reaches
            // the caller.
            withTimeout(timeoutMillis) { CachedAchievementFetch(2, chapterId).run() as Boolean }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            false
        }

    @JvmName("queryGroupInfo")
    suspend fun queryGroupInfo(groupId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(groupId, 3, null))

    @JvmName("queryFriendList")
    suspend fun queryFriendList(userId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(userId, 4, null))

    @JvmName("queryMessageHistory")
    suspend fun queryMessageHistory(conversationId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(conversationId, 5, null))

    @JvmName("queryUserStatus")
    suspend fun queryUserStatus(userId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(userId, 6, null))

    /**
     * markMessagesRead, callBatchApi and uploadBatch all build ConversationQueryCoroutine with the
     * list first, passing the integers 0, 1 and 2 respectively.
     */
    @JvmName("markMessagesRead")
    suspend fun markMessagesRead(conversationIds: MutableList<String>): Result<Any?> =
        withContext(Dispatchers.IO, ConversationQueryCoroutine(conversationIds, null, 0))

    suspend fun modifyGroupMembers(groupId: String, memberIds: MutableList<String>): Result<Any?> =
        withContext(Dispatchers.IO, ConversationGroupUpdate(memberIds, groupId, null))

    suspend fun sendMessagesBatch(conversationIds: MutableList<String>): Result<Any?> {
        // On failure, the cause's message, or an empty string when it has none, is rewrapped as
        // ImException with code 0, so the original exception type is lost. On success, the
        // possibly-null list goes to PlaybackCoroutine, and runCatching turns anything it throws
        // into a failure.
        val messages = callBatchApi(conversationIds)
        if (messages.isFailure) {
            return Result.failure(
                ImException(messages.exceptionOrNull()?.message ?: "", 0)
            )
        }
        return runCatching { withContext(Dispatchers.IO, PlaybackCoroutine(messages.getOrNull(), null, 1)) }
    }

    /**
     * Wraps the single id in a one-element list, reuses callBatchApi and keeps the first message
     * via ListUtils.first. A null list yields a null message, an earlier failure passes through
     * unchanged, and an exception inside the mapping becomes a failure through mapCatching.
     */
    suspend fun createMessage(conversationId: String): Result<V2TIMMessage?> =
        callBatchApi(singletonListOf(conversationId)).mapCatching { list ->
            list?.let { ListUtils.first(it) }
        }

    @JvmName("callBatchApi")
    suspend fun callBatchApi(userIds: List<String>): Result<List<V2TIMMessage>?> =
        withContext(Dispatchers.IO, ConversationQueryCoroutine(userIds, null, 1))

    /**
     * Unlike the DownloadCoroutine wrappers, this result is wrapped in runCatching so that thrown
     * exceptions come back as failures. syncFriendRequests does the same with 23 instead of 22,
     * and loadGroupMessages casts its success value to a List of String.
     */
    @JvmName("fetchCurrentUser")
    suspend fun fetchCurrentUser(): Result<Any?> =
        runCatching { withContext(Dispatchers.IO, StartupTaskCoroutine(2, 22, null)) }

    @JvmName("deleteConversation")
    suspend fun deleteConversation(conversationId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(conversationId, 7, null))

    @JvmName("clearHistory")
    suspend fun clearHistory(userId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(userId, 8, null))

    @JvmName("syncFriendRequests")
    suspend fun syncFriendRequests(): Result<Any?> =
        runCatching { withContext(Dispatchers.IO, StartupTaskCoroutine(2, 23, null)) }

    @JvmName("uploadBatch")
    suspend fun uploadBatch(friendIds: ArrayList<String>): Result<Any?> =
        withContext(Dispatchers.IO, ConversationQueryCoroutine(friendIds, null, 2))

    @JvmName("setDraft")
    suspend fun setDraft(conversationId: String, draftText: String): Result<Any?> =
        withContext(Dispatchers.IO, ChatActionCoroutine(1, conversationId, draftText, null))

    @JvmName("pinMessage")
    suspend fun pinMessage(conversationId: String, pinState: Int, msgId: Long): Result<Any?> =
        withContext(Dispatchers.IO, PinMessageCoroutine(pinState, msgId, conversationId, null))

    @JvmName("searchMessages")
    suspend fun searchMessages(conversationId: String, keyword: String?): Result<Any?> =
        withContext(Dispatchers.IO, ChatActionCoroutine(2, conversationId, keyword, null))

    /**
     * A null or empty message skips creation and sends a null message object. Otherwise
     * createMessage must succeed before DownloadRetryCoroutine runs, and a creation that succeeds
     * but yields null is passed on the same way.
     */
    @JvmName("sendMessageWithRetry")
    suspend fun sendMessageWithRetry(userId: String, retries: Int, message: String?): Result<Any?> {
        val messageObj: V2TIMMessage?
        if (message.isNullOrEmpty()) {
            messageObj = null
        } else {
            val messageCreationResult = createMessage(message)
            if (messageCreationResult.isFailure) {
                return Result.failure(
                    ImException(messageCreationResult.exceptionOrNull()?.message ?: "", 0)
                )
            }
            messageObj = messageCreationResult.getOrNull()
        }
        return withContext(
            Dispatchers.IO,
            DownloadRetryCoroutine(userId, retries, messageObj, null, 8)
        )
    }

    @JvmName("removeFriend")
    suspend fun removeFriend(friendId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(friendId, 9, null))

    @JvmName("queryBlockedUsers")
    suspend fun queryBlockedUsers(userId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(userId, 10, null))

    @JvmName("joinGroup")
    suspend fun joinGroup(userId: String): Result<Any?> =
        withContext(Dispatchers.IO, DownloadCoroutine(userId, 11, null))

    /**
     * The message goes to SwitchingSuspendLambda with 22 on Dispatchers.IO, and runCatching turns
     * any thrown exception into a failure.
     */
    @JvmName("revokeMessage")
    suspend fun revokeMessage(message: V2TIMMessage): Result<Any?> =
        runCatching { withContext(Dispatchers.IO, SwitchingSuspendLambda(message, 22)) }

    /**
     * The TaskCoroutine is not passed as the block; it is called through invoke(null) inside an
     * ordinary withContext block, and its return value becomes the success value.
     */
    @JvmName("setGroupMute")
    suspend fun setGroupMute(groupId: String, setGroupChat: Boolean): Result<Any?> =
        runCatching { withContext(Dispatchers.IO) { TaskCoroutine(groupId, setGroupChat, 3).invoke(null) } }

    /**
     * SuspendTask runs as the withContext block, like the DownloadCoroutine wrappers, and its
     * Result is returned unchanged.
     */
    @JvmName("setReadStatus")
    suspend fun setReadStatus(conversationId: String, messageId: Int): Result<Any?> =
        withContext(Dispatchers.IO, SuspendTask(conversationId, messageId, null, 2))

    /** Puts the conversations into the conversation group. */
    suspend fun addConversationsToGroup(groupName: String, conversationIds: List<String>): Result<Any?> =
        runCatching { app.blessed.lambdas.addConversationsToGroup(groupName, conversationIds) }

    /**
     * Loads the logged-in user's conversation groups into [TextFieldState.items], where
     * [findGroupByName] looks them up; the list comes from [syncFriendRequests].
     */
    @JvmName("loadGroupMessages")
    suspend fun loadGroupMessages(conversationId: String? = null, messageId: String? = null): Result<Any?> =
        syncFriendRequests().mapCatching { names ->
            TextFieldState.items.clear()
            (names as List<*>).mapTo(TextFieldState.items) { TextFieldState(it as String) }
        }

    /** The IM login status of the SDK (1 logged in, 2 logging in, 3 logged out). */
    @JvmName("fetch")
    suspend fun fetch(userId: String?): Result<Any?> = runCatching {
        // Reads the status straight from the V2TIMManager singleton without switching dispatcher;
        // any exception becomes a failed Result.
        V2TIMManager.getInstance().loginStatus
    }

    /** Logs the IM SDK in with the user's live-room identity. */
    @JvmName("login")
    suspend fun login(user: User): Result<Any?> = runCatching {
        val config = user.liveUserConfig
        // When liveUserConfig or its userId is null, the account's own id is used instead, and a
        // null userSig becomes an empty string; any exception from the two-argument login call
        // becomes a failure.
        login(config?.userId?.toString() ?: user.id.toString(), config?.userSig ?: "")
    }

    /** Whether [userId] is the user the IM SDK is logged in as: [queryUserStatus]. */
    @JvmName("getLoginStatus")
    suspend fun getLoginStatus(userId: String?, userSig: String?): Result<Any?> = queryUserStatus(userId ?: "")

    /** Starts the IM SDK for the app [sdkAppId] and registers the repository's listeners. */
    @JvmName("initSdk")
    suspend fun initSdk(context: Context, sdkAppId: Int): Result<Any?> = runCatching {
        // Passing applicationContext keeps the SDK from holding on to a short-lived context such
        // as an Activity. What initialize returns is invoked with a new CoroutineScope on
        // Dispatchers.IO rather than with the caller's scope.
        ImSdkInitializer.initialize(context.applicationContext, sdkAppId).invoke(CoroutineScope(Dispatchers.IO))
    }
}

package app.dispatch

import achievement.SyncTask
import app.api.ApiService
import app.api.ApiService2
import app.billing.ChatroomTask
import app.chat.conversation.fetchUserExtraInfo
import app.blessed.lambdas.ConversationRepository
import app.blessed.lambdas.ConversationResultCallback
import app.blessed.lambdas.ImGateway
import app.blessed.lambdas.addConversationsToGroup
import app.blessed.lambdas.deleteConversationsFromGroup
import app.blessed.lambdas.imValue
import app.conversation.ConversationInfo
import app.model.ClearHistoryMessageBody
import app.model.ConversationGroupBody
import app.model.GreetTagBody
import app.model.MuteUserBody
import app.model.PagingWrap
import app.model.RemoteConversation
import app.model.ToChatTagBody
import app.session.UserStore
import app.ui.compose.BillingConnector
import chat.ChatMessage
import chat.ConversationType
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import inbox.ConversationPage
import kotlin.coroutines.Continuation
import readers.IntentExtraReader
import com.google.gson.JsonParser
import im.OutgoingMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The messages module's repository: one-to-one chats over the IM SDK (conversations, history,
 * sending, drafts, read state) and the backend's view of them (conversation groups, greetings,
 * do-not-disturb, message settings, user state). The callers reach its parts under several names
 * (repository, session, gateway, relations, …); all of them are this object.
 */
object MessageRepository {
    @JvmField
    val DEFAULT: MessageRepository = this

    val default: MessageRepository get() = this
    val instance: MessageRepository get() = this
    val repository: MessageRepository get() = this
    val session: MessageRepository get() = this
    val streakSource: MessageRepository get() = this
    val remoteSource: MessageRepository get() = this
    val gateway: MessageRepository get() = this
    val relations: MessageRepository get() = this
    val apiClient: MessageRepository get() = this
    val conversationService: MessageRepository get() = this
    val relationService: MessageRepository get() = this
    val userService: MessageRepository get() = this
    val extraService: MessageRepository get() = this
    val messageService: MessageRepository get() = this
    val messageSender: MessageRepository get() = this
    val dataSource: MessageRepository get() = this
    val profiles: MessageRepository get() = this
    val service: MessageRepository get() = this

    // ---- logging ----

    /** Logs the line [message] builds (a lambda may itself return a line-building lambda). */
    fun log(message: () -> Any?) {
        ConversationRepository.eventBus.logEvent {
            val line = message()
            if (line is Function0<*>) line().toString() else line.toString()
        }
    }

    fun logError(message: () -> Any?) = log(message)

    fun report(message: () -> Any?) = log(message)

    /** The app-wide request runner the repository's backend calls go through. */
    private val api: ApiService2 get() = ConversationRepository.dispatcher

    // ---- identity ----

    /** The signed-in user's id, as the IM SDK and the backend name users ("" when signed out). */
    fun currentUser(): String = UserStore.currentUserId()?.toString() ?: ""

    /** Whether the IM SDK is logged in, so conversations can be read from it. */
    fun isCacheReady(): Boolean = V2TIMManager.getInstance().loginStatus == 1

    /** The IM conversation id of a one-to-one chat with the user. */
    fun buildKey(userId: String): String = "c2c_$userId"

    /** The key a chat's draft is stored under. */
    fun draftKey(peerId: String): String = buildKey(peerId)

    fun transform(userId: String): String = buildKey(userId)

    // ---- conversation lists ----

    /** All IM conversations of the logged-in user, newest first. */
    private suspend fun allConversations(): List<V2TIMConversation> {
        val found = ArrayList<V2TIMConversation>()
        var nextSeq = 0L
        do {
            val page = suspendCancellableCoroutine<V2TIMConversationResult> { V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, ConversationResultCallback(it, 0)) }
            found += page.conversationList
            nextSeq = page.nextSeq
        } while (!page.isFinished)
        return found
    }

    /** The conversation groups the logged-in user's IM account holds. */
    suspend fun fetch(): Result<List<ConversationType>> = ImGateway.syncFriendRequests().mapCatching { names ->
        ConversationType.entries.filter { it.name in names as List<*> }
    }

    /** Creates the conversation group [group] in the logged-in user's IM account. */
    suspend fun create(group: ConversationType): Result<Any?> = runCatching {
        imValue<List<V2TIMConversationOperationResult>> { V2TIMManager.getConversationManager().addConversationsToGroup(group.name, emptyList(), it) }
    }

    /** The conversation type a conversation is in: stranger when it is in that group, else normal. */
    private fun typeOf(conversation: V2TIMConversation): ConversationType =
        if (ConversationType.stranger.name in conversation.conversationGroupList) ConversationType.stranger else ConversationType.normal

    /**
     * A page of the logged-in user's IM conversations of [type], newest first: up to [count] of
     * those older than [cursor] (a last-message time in ms; 0 for the first page), while fewer
     * than [max] are [shown].
     */
    suspend fun loadLocalPage(type: ConversationType, shown: Int, max: Int, count: Int, cursor: Long): Result<ConversationPage> = runCatching {
        val room = (max - shown).coerceAtLeast(0)
        val matching = allConversations().filter { typeOf(it) == type }
            .filter { cursor == 0L || (it.lastMessage?.timestamp ?: 0L) * 1000 < cursor }
        val items = withProfiles(matching.take(minOf(count, room)).map { toInfo(it) })
        ConversationPage(items, items.lastOrNull()?.timestamp ?: cursor, matching.size > items.size && room > items.size)
    }

    /** The backend's sessions of [type] ([firstRequest] 1 for the first page), older than [lastTimestamp]. */
    suspend fun loadRemotePage(api: ApiService2, type: ConversationType, firstRequest: Int, lastTimestamp: Long, cursor: Long): Result<ConversationPage> = runCatching {
        @Suppress("UNCHECKED_CAST")
        val page = api.call { with(SyncTask()) { it.fetchSessions(firstRequest, lastTimestamp, type) } } as PagingWrap<RemoteConversation>
        val items = page.list.map { toInfo(it) }
        ConversationPage(items, items.lastOrNull()?.timestamp ?: cursor, page.hasMore)
    }

    /** The time of the newest conversation of [type] (0 when there is none). */
    suspend fun latestTimestamp(type: ConversationType): Long =
        allConversations().filter { typeOf(it) == type }.maxOfOrNull { (it.lastMessage?.timestamp ?: 0L) * 1000 } ?: 0L

    /** The conversations with the other users' nicknames and faces (also as a last message's sender) from their IM profiles (ids where they set none). */
    private suspend fun withProfiles(items: List<ConversationInfo>): List<ConversationInfo> {
        if (items.isEmpty()) return items
        val profiles = runCatching {
            imValue<List<V2TIMUserFullInfo>> { V2TIMManager.getInstance().getUsersInfo(items.map { it.userId }, it) }
        }.getOrDefault(emptyList()).associateBy { it.userID }
        return items.map { item ->
            val profile = profiles[item.userId]
            item.copy(
                name = profile?.nickName?.takeIf { it.isNotBlank() } ?: item.name,
                faceUrl = profile?.faceUrl?.takeIf { it.isNotBlank() } ?: item.faceUrl,
                senderName = profile?.nickName?.takeIf { it.isNotBlank() && item.senderName == item.userId } ?: item.senderName,
            )
        }
    }

    fun toInfo(conversation: V2TIMConversation): ConversationInfo {
        val last = conversation.lastMessage
        return ConversationInfo(
            conversationID = conversation.conversationID,
            userId = conversation.userID,
            name = conversation.userID,
            faceUrl = null,
            lastMessage = last?.textElem?.text ?: "",
            senderName = last?.sender ?: "",
            content = last?.textElem?.text ?: "",
            timestamp = (last?.timestamp ?: 0L) * 1000,
            unreadCount = conversation.unreadCount,
            isPinned = conversation.isPinned,
            isOfficial = false,
            isMuted = false,
            groupName = typeOf(conversation).name,
            items = conversation.conversationGroupList,
        )
    }

    private fun toInfo(session: RemoteConversation): ConversationInfo = ConversationInfo(
        conversationID = buildKey(session.userId),
        userId = session.userId,
        name = session.displayName ?: session.userId,
        faceUrl = session.displayHeadPic,
        lastMessage = session.msgBody ?: "",
        senderName = session.displayName ?: "",
        content = session.msgBody ?: "",
        timestamp = session.timestamp,
        unreadCount = 0,
        isPinned = false,
        isOfficial = false,
        isMuted = session.noDisturb == 1,
        groupName = "",
        items = null,
    )

    /** The conversation with its groups ("stranger" among its tags when it is a message request). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchConversation(conversationId: String): ConversationInfo? =
        (ImGateway.uploadBatch(arrayListOf(conversationId)).getOrThrow() as List<V2TIMConversation>)
            .firstOrNull()?.let { toInfo(it) }

    // ---- chat relation on the backend ----

    /** Marks on the backend that [from] has made [to] a contact (conversations move to the normal group). */
    suspend fun blockUser(api: ApiService2, from: String, to: String): Result<Any?> = runCatching {
        api.call { it.addUserToContact(ToChatTagBody(from, to)) }
    }

    /** Turns do-not-disturb for [userId]'s messages on or off for [me]. */
    suspend fun mutePeer(api: ApiService2, me: String, userId: Long, mute: Boolean): Result<Any?> = runCatching {
        api.call { it.addNoDisturb(MuteUserBody(me, userId.toString(), if (mute) 1 else 0)) }
    }

    /** Greets [to] from [from] (the first message to a stranger). */
    suspend fun fetchConversation(api: ApiService2, from: String, to: String): Result<Any?> = runCatching {
        api.call { it.greetUser(GreetTagBody(from, to)) }
    }

    /** Puts [to]'s conversation of [from] into a conversation group on the backend. */
    suspend fun queryUserStatus(api: ApiService2, from: String, to: String, group: ConversationType): Result<Any?> = runCatching {
        api.call { it.createConversationGroup(ConversationGroupBody(from, to, group.name)) }
    }

    /** The greeting state between the signed-in user and [peerId]: 1 none, 2 greeted, 3 contact. */
    suspend fun lookup(peerId: String, api: ApiService2): Result<Int> = runCatching {
        (api.call(ChatroomTask(peerId).checkGreet) as app.model.CheckGreetTagResult).type
    }

    /** Marks the chat with [peerId] as read in the IM SDK (the first commit's ImGateway.setReadStatus; a failure is dropped). */
    suspend fun syncReadStatus(peerId: String) {
        ImGateway.setReadStatus(buildKey(peerId), 0)
    }

    // ---- chat ----

    /** A page of the chat with [peerId], newest first: [count] messages older than the message [key] (null for the newest). */
    suspend fun fetchPage(count: Int, peerId: String, key: String?): Result<List<ChatMessage>> = runCatching {
        val last = key?.let { ImGateway.createMessage(it).getOrThrow() }
        imValue<List<V2TIMMessage>> { V2TIMManager.getMessageManager().getC2CHistoryMessageList(peerId, count, last, it) }
            .mapNotNull { IntentExtraReader.readChatMessage(it) }
    }

    /**
     * Sends the chat message; [callback] hears the SDK's answer. A greeting to a stranger (tag
     * "say_hi") is first registered with the backend, which refuses it when the other user takes
     * no messages from strangers; a reply to a stranger (opcode 1) makes the two users contacts.
     */
    fun send(message: OutgoingMessage, callback: V2TIMSendCallback<V2TIMMessage>) {
        ConversationRepository.dispatcher.coroutineScope.launch {
            val data = runCatching { JsonParser.parseString(message.message.localCustomData ?: "{}").asJsonObject }.getOrNull()
            val me = currentUser()
            if (data?.get("tag")?.asString == "say_hi") {
                val greeted = fetchConversation(ConversationRepository.dispatcher, me, message.receiver)
                if (greeted.isFailure) {
                    callback.onError(403, greeted.exceptionOrNull()?.message)
                    return@launch
                }
            }
            V2TIMManager.getMessageManager().sendMessage(message.message, message.receiver, null, 0, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) = callback.onProgress(progress)
                    override fun onError(code: Int, desc: String?) = callback.onError(code, desc)
                    override fun onSuccess(t: V2TIMMessage) {
                        // The open chat shows the sent message (and clears its input).
                        val sent = IntentExtraReader.readChatMessage(t)
                        val peer = message.receiver.toLongOrNull()
                        if (sent != null && peer != null) ConversationRepository.eventBus.onMessageUpdated(peer, sent)
                        if (data?.get("opcode")?.asInt == 1) {
                            ConversationRepository.dispatcher.coroutineScope.launch { blockUser(ConversationRepository.dispatcher, me, message.receiver) }
                        }
                        callback.onSuccess(t)
                    }
                })
        }
    }

    /** Sends the chat message; [done] gets true once it is sent and false when it failed. */
    fun sendMessage(onlineUserOnly: Boolean, message: OutgoingMessage, done: (Any?) -> Unit) {
        send(message, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) = done(true)
            override fun onError(code: Int, desc: String?) = done(false)
        })
    }

    /** Sends again the message [messageId] of the chat with [peerId]. */
    suspend fun sendMessage(api: ApiService2, peerId: Long, messageId: String, pending: Boolean): Result<Any?> = runCatching {
        val old = ImGateway.createMessage(messageId).getOrThrow()
            ?: throw IllegalStateException("message $messageId not found")
        val copy = V2TIMManager.getMessageManager().createTextMessage(old.textElem?.text ?: "")
        imValue<V2TIMMessage> { callback -> send(OutgoingMessage(peerId.toString(), copy), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) = callback.onSuccess(t)
            override fun onError(code: Int, desc: String?) = callback.onError(code, desc)
        }) }
    }

    /** Saves (or, with null, clears) the chat's draft in the IM SDK. */
    suspend fun saveDraft(key: String, text: String?) {
        ImGateway.setDraft(key, text ?: "")
    }

    /** The draft saved for the chat, or "" without one. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadDraft(key: String): String = runCatching {
        (ImGateway.uploadBatch(arrayListOf(key)).getOrThrow() as List<V2TIMConversation>).first().draftText
    }.getOrNull() ?: ""

    /** The IM profile of the user (nickname and face URL as they last set them): the first commit's ImGateway.loadUserInfo. */
    suspend fun getUserInfo(userId: String): Result<V2TIMUserFullInfo> =
        ImGateway.loadUserInfo(userId).mapCatching { it as V2TIMUserFullInfo }

    /** Whether the user's account is deactivated ([source] is the asking chat's message list). */
    suspend fun checkPeerStatus(source: Any?, peerId: Long): Result<Boolean> = runCatching {
        (api.call { it.isDeactivated(peerId) } as app.model.UserAccountState).deactivated == 1
    }

    /** Whether the user is an official account. */
    suspend fun fetchExtra(source: Any?, peerId: Long): Result<Boolean> = runCatching {
        @Suppress("UNCHECKED_CAST")
        val list = api.call { it.fetchUserExtraInfo(app.model.UserExtraInfoBody(listOf(peerId))) } as List<app.model.UserExtraInfo>?
        list?.firstOrNull { it.userId == peerId }?.officialStatus == 1
    }

    /** The greeting state between the signed-in user and [peerId] (see [lookup]). */
    suspend fun fetchRelation(peerId: String, source: Any?): Result<Int> = lookup(peerId, api)

    /** Puts the chat with [peerId] into the conversation group [group] (backend and IM SDK). */
    suspend fun setRelation(source: Any?, me: String, peerId: String, group: ConversationType) {
        val groupName = group.name
        runCatching { api.call { it.createConversationGroup(ConversationGroupBody(me, peerId, groupName)) } }
        runCatching { addConversationsToGroup(groupName, listOf(buildKey(peerId))) }
    }

    /** Takes the chat with [peerId] out of the message requests (backend and IM SDK). */
    suspend fun syncRelation(source: Any?, me: String, peerId: String) {
        runCatching { api.call { it.removeConversationGroup(ConversationGroupBody(me, peerId, ConversationType.stranger.name)) } }
        runCatching { deleteConversationsFromGroup(ConversationType.stranger.name, listOf(peerId)) }
    }

    /** Logs the IM SDK in for the signed-in user when it is not. */
    suspend fun sync() = app.startup.runStartupTask()

    /** Deletes the chat's messages on the IM SDK (the first commit's ImGateway.clearHistory) and the backend. */
    suspend fun clearMessages(api: ApiService2, peerId: String): Result<Any?> = runCatching {
        ImGateway.clearHistory(peerId).getOrThrow()
        api.call { it.clearAllMessage(ClearHistoryMessageBody(peerId.toLong())) }
    }

    /** Deletes one message of the chat with [peerId] (in the IM SDK and on the backend). */
    suspend fun deleteMessage(api: ApiService2, peerId: Long, messageId: String): Result<Any?> = runCatching {
        ImGateway.sendMessagesBatch(mutableListOf(messageId)).getOrThrow()
        api.call { it.clearSingleMessage(app.model.ClearSingleMessageBody(peerId, messageId)) }
    }

    /** Marks the chat whose conversation key is [conversationKey] as read (a message arrived while it is open). */
    suspend fun write(conversationKey: String) = syncReadStatus(conversationKey.removePrefix("c2c_"))

    /** The first page of the signed-in user's new-followers messages. */
    suspend fun fetch(api: ApiService2, userId: Long): Result<Any?> = runCatching {
        api.call { it.getFollowerPage(1, false, null) }
    }

    /** Whether the IM session is ready, so the messages list can load from it. */
    suspend fun fetchSettings(): Boolean = isCacheReady()

    fun isAvailable(): Boolean = isCacheReady()

    /** The users the signed-in user blocked in the IM SDK. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadContacts(): List<String> =
        (ImGateway.fetchCurrentUser().getOrNull() as List<com.tencent.imsdk.v2.V2TIMFriendInfo>?)?.map { it.userID }.orEmpty()

    /** Deletes every message request (the stranger group's conversations, in the IM SDK and on the backend). */
    suspend fun loadMessages(api: ApiService2) {
        val ids = runCatching { allConversations().filter { typeOf(it) == ConversationType.stranger } }.getOrDefault(emptyList())
        for (conversation in ids) loadGroupMessages(api, conversation.conversationID, ConversationType.stranger.name)
    }

    /** Deletes one conversation of the messages list (in the IM SDK and on the backend). */
    suspend fun loadGroupMessages(api: ApiService2, conversationId: String, groupName: String) {
        ImGateway.markMessagesRead(mutableListOf(conversationId))
        runCatching { api.call(ChatroomTask(conversationId.removePrefix("c2c_")).clearSession) }
    }

    /** Turns do-not-disturb on or off for every conversation of the group. */
    suspend fun updateGroupSetting(groupName: String, mute: Boolean) {
        val me = currentUser()
        val members = runCatching { allConversations().filter { typeOf(it).name == groupName } }.getOrDefault(emptyList())
        for (conversation in members) {
            conversation.userID.toLongOrNull()?.let { mutePeer(api, me, it, mute) }
        }
    }

    /** Pins the conversation to the top of the messages list, or unpins it. */
    suspend fun pinConversation(conversationId: String, pinned: Boolean): Result<Any?> =
        ImGateway.setGroupMute(conversationId, pinned)

    /** The IM profile of the user [userId] (see [getUserInfo]). */
    suspend fun fetch(userId: String): Result<V2TIMUserFullInfo> = getUserInfo(userId)

    /** Whether the signed-in user muted the user's messages. */
    suspend fun isMuted(userId: String): Boolean = runCatching {
        imValue<Map<String, Int>> { V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(listOf(userId), it) }[userId] != 0
    }.getOrDefault(false)

    /** Whether the signed-in user blocked the user. */
    suspend fun isBlocked(userId: String): Boolean = userId in loadContacts()

    /** Mutes the user's messages for [me] (IM receive option and the backend's do-not-disturb), or unmutes them. */
    suspend fun updateSwitch(me: String, userId: String, mute: Boolean): Result<Any?> = runCatching {
        BillingConnector(userId, if (mute) 2 else 0, 2).invoke(null)
        userId.toLongOrNull()?.let { mutePeer(api, me, it, mute).getOrThrow() }
    }

    /** Blocks the user in the IM SDK, or unblocks them. */
    suspend fun setBlocked(userId: String, blocked: Boolean): Result<Any?> = runCatching {
        val friends = V2TIMManager.getFriendshipManager()
        imValue<List<Any>> { if (blocked) friends.addToBlackList(listOf(userId), it) else friends.deleteFromBlackList(listOf(userId), it) }
    }
}

/** Runs one backend call on this runner and gives its data (HttpModel's data); failures throw. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiService2.call(block: suspend (ApiService) -> Any?): Any? =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>)

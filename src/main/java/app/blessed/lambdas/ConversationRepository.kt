/*
 * Singleton that holds the IM layer's shared state: the SDK listeners, the event bus, the resolved
 * ImService, an API service and several job handles. Its suspend helpers switch to the main thread
 * to change listener registration or run the startup task. Conversation loading goes through
 * ImGateway, and a conversation with no group is added to the "normal" group. Errors from that
 * grouping are logged to eventBus as ExceptionEvent and never thrown to the caller.
 */
package app.blessed.lambdas

import app.api.ApiService2
import app.blessed.lambdas.ExceptionHandler
import app.blessed.lambdas.ImGateway
import app.blessed.lambdas.ImGateway as ImGatewayResolver
import app.launch.AppCoroutineScope
import app.startup.runStartupTask
import com.tencent.imsdk.v2.V2TIMConversation
import di.DependencyResolver
import event.ExceptionEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import options.ConversationDeletionLegitimateOptions
import service.ImService
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler

object ConversationRepository {
    var optionsWrapper: kotlinx.coroutines.Job? = null
    var withinJitterRange: ConversationDeletionLegitimateOptions? = null
    var option: kotlinx.coroutines.Job? = null
    var syncJob: kotlinx.coroutines.Job? = null
    var initialized: Boolean = false

    /** The live-room engine's login status, which the IM login logs beside the SDK's. */
    @JvmField
    var trtcLoginStatus: Int = 0

    /** The job that loads the conversations after the IM SDK connected; a new connect cancels it. */
    @JvmField
    var primaryStore: kotlinx.coroutines.Job? = null
    /**
     * Resolved once, when the object is first used.
     */
    val imService: ImService = DependencyResolver(ImService::class.java).resolve()
    val dispatcher: ApiService2 = ApiService2(AppCoroutineScope.INSTANCE)
    @JvmField
    val eventBus: ChatEventDispatcher = ChatEventDispatcher()
    val signalListener: ImSdkListener = ImSdkListener()
    val friendListener: GroupCustomDataListener = GroupCustomDataListener()
    val groupEventListener = NewMessageListener()
    val conversationListener = ConversationListener()
    val scope = ExceptionHandler(CoroutineExceptionHandler, 1)

    // Puts a conversation that belongs to no group into the "normal" group, then loads its user.
    suspend fun addToDefaultGroup(conversation: V2TIMConversation?) {
        // A null conversation does nothing.
        if (conversation == null) return
        try {
            val conversationGroupList = conversation.conversationGroupList
            // A conversation already in any group is left alone; only a null or empty group list
            // goes on.
            if (conversationGroupList != null && conversationGroupList.isNotEmpty()) return
            // The add reports failure through its Result. It is logged with code 1, and the user
            // info is still loaded.
            ImGatewayResolver.addConversationsToGroup("normal", listOf(conversation.conversationID))
                .exceptionOrNull()?.let { eventBus.logEvent(ExceptionEvent(it, 1)) }
            ImGatewayResolver.loadUserInfo(conversation.userID)
        } catch (e: Throwable) {
            // Anything else thrown is logged with code 2, so the caller never sees an exception
            // from here.
            eventBus.logEvent(ExceptionEvent(e, 2))
        }
    }

    @JvmStatic
    fun resumeWithResult(continuation: CancellableContinuation<BaseContinuation>, result: BaseContinuation) {
        // Resumes only while the continuation is active, so a cancelled or already-resumed one is
        // left alone.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    suspend fun dispatchEvent(listener: ListenerBase) {
        // Variant 0 removes the listener and then adds it again.
        withContext(Dispatchers.Main) { runConversationSync(0, listener) }
    }

    /**
     * Variant 1 only removes the listener from the bus; it does not add it.
     */
    suspend fun dispatchEventNow(listener: ListenerBase) {
        withContext(Dispatchers.Main) { runConversationSync(1, listener) }
    }

    suspend fun refreshAllConversations() {
        withContext(Dispatchers.Main) { runStartupTask() }
    }

    @JvmName("loadGroupMessages")
    suspend fun loadGroupMessages(conversationId: String? = null, messageId: String? = null) =
        ImGatewayResolver.loadGroupMessages(conversationId, messageId)

    /** Fetches a conversation and puts it into the "normal" group when it has none. */
    @JvmStatic
    suspend fun loadConversation(conversationId: String?): V2TIMConversation? {
        // A null id returns null before any fetch. A failed fetch also gives null through
        // getOrNull, which addToDefaultGroup then ignores.
        val conversation = ImGateway.fetchConversation(conversationId ?: return null).getOrNull() as V2TIMConversation?
        addToDefaultGroup(conversation)
        return conversation
    }
}

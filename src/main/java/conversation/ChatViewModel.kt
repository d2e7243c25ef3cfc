/*
 * Drives one chat screen with a single other user, keeping Compose state holders for the input,
 * the message list, the dialogs and the other side's profile, and bundling them by reference with
 * bound callbacks into uiState. Sending stamps each outgoing message with a minute-rounded time,
 * then goes through one of several repository paths picked from the refreshing flag and the
 * ordinal of relationController.ʿ's value. Loading runs through ProfileSyncCoroutine jobs,
 * launched in parallel by reload() or one after another by refreshConversation().
 * loadConversationRecord() switches the screen to another user by leaving the history loader,
 * resetting the state, entering it again and reloading.
 */
package conversation

import app.chat.conversation.RelationController
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.AppCoroutines
import app.api.BaseViewModel
import app.chat.conversation.OutgoingMessageBuilder
import app.chat.conversation.MessageCallback
import chat.ChatMessage
import com.tencent.imsdk.v2.V2TIMManager
import dialog.DeleteDialogState
import dialog.ReportDialogState
import app.community.ui.reportCategories
import app.dispatch.MessageRepository
import im.OutgoingMessage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import amen.blessed.app.R
import app.analytics2.PageRoute
import amen.blessed.app.base.router.ChatSettingsPageNavigation
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.api.ApiService2
import app.chat.conversation.MessageDebugAction
import app.chat.conversation.LoadState
import app.chat.conversation.MessagesTextFieldViewState
import app.chat.conversation.MessageRequest
import app.chat.conversation.OtherSideUserInfoViewState
import app.chat.conversation.ProfileSyncCoroutine
import app.chat.conversation.RecomposerLoop
import app.chat.conversation.ChatStage
import app.chat.conversation.sendMessageJob
import app.chat.conversation.ConversationViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import navigation.NavigationBuilder
import app.chat.conversation.MessageOpcode
import message.ErrorEvent
import message.MessageMeta
import app.model.UserExtraInfoBody
import app.model.FollowStatus
import version.VersionInfo

class ChatViewModel(
    var peerId: Long,
    var title: String,
    var avatarUrl: String,
) : BaseViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while nobody collects is lost.
     */
    val eventBus = MutableSharedFlow<Any>()

    val repository = MessageRepository.default
    val messageState = RecomposerLoop(viewModelScope, repository)
    @JvmField
    val relationController = RelationController(scope, viewModelScope, repository)
    val historyLoader = MessageRequest(viewModelScope, scope, peerId, this@ChatViewModel)

    @JvmField
    val isRefreshing = mutableStateOf(false)
    val isLoadingMore = mutableStateOf(false)

    val draftText = mutableStateOf("")
    @JvmField
    val inputText = mutableStateOf("")

    val alignmentState = mutableStateOf(AlignmentSpec.Start)

    val serverVersion = mutableStateOf(VersionInfo(0, 3, 0))

    @JvmField
    val unreadCount = mutableIntStateOf(0)

    val lastMessageTime = mutableLongStateOf(0L)
    @JvmField
    val conversationInfo = mutableStateOf(
        OtherSideUserInfoViewState(
            userID = peerId.toString(),
            nickName = "",
            faceUrl = "",
            followState = FollowStatus.Unfollowed
        )
    )

    /**
     * The holders are passed by reference, so writes to inputText, unreadCount and the others
     * reach the UI without replacing uiState. The text field state shares the same inputText
     * holder as the outer state, so both always show the same text.
     */
    val uiState = mutableStateOf(
        ConversationViewState(
            alignmentState,
            serverVersion,
            relationController.ʿ,
            isRefreshing,
            isLoadingMore,
            conversationInfo,
            mutableStateOf(
                MessagesTextFieldViewState(
                    inputText,
                    ::onValueChange,
                    ::sendTextMessage,
                )
            ),
            messageState.displayItems,
            messageState.messages,
            messageState.loadingState,
            inputText,
            ::onRefresh,
            ::onLoadMore,
            ::onLoadMore,
            ::onValueChange,
            ::sendTextMessage,
            ::navToChatSettings,
            ::onFaceClick,
            ::onCopyClick,
            ::showDeleteMessageDialog,
            ::onReportClick,
            ::onRetryClick,
            unreadCount,
            lastMessageTime,
        )
    )

    /**
     * The dialog state is immutable and is always replaced through copy, so Compose sees each
     * change as a new value.
     */
    val reportDialog = mutableStateOf(
        ReportDialogState(
            show = false,
            categories = emptyList(),
            userReportId = "",
            onSubmitClick = ::onSubmitReportClick,
            onDismissClick = ::dismissReportDialog,
        )
    )

    val deleteDialog = mutableStateOf(
        DeleteDialogState(
            show = false,
            id = null,
            onDeleteClick = ::onDeleteMessage,
            onDismissClick = ::dismissDeleteMessageDialog
        )
    )

    init {
        // The two steps run one after the other: refreshAll starts only once fetchHistory's
        // callback has resumed it. The Result that fetchHistory returns is not used here.
        viewModelScope.launch {
            fetchHistory()
            refreshAll()
        }
    }

    /**
     * hide delete message dialog.
     */
    fun dismissDeleteMessageDialog() {
        // Only the visibility changes; the stored id stays until the next showDeleteMessageDialog
        // overwrites it.
        deleteDialog.value = deleteDialog.value.copy(show = false)
    }

    /**
     * hide report dialog.
     */
    /** The chat's open dialogs (delete, report) close. */
    fun close() {
        dismissDeleteMessageDialog()
        dismissReportDialog()
    }

    fun dismissReportDialog() {
        reportDialog.value = reportDialog.value.copy(show = false)
    }

    /**
     * init friend relationship.
     */
    fun setFollowStatus(status: FollowStatus) {
        val id = peerId.toString()

        // Any earlier job in relationController.ˆ is cancelled first. It is replaced only when
        // relationController.ʾ's value is not ChatStage.friends; otherwise the field keeps the
        // cancelled job.
        relationController.ˆ?.cancel(null)
        if (relationController.ʾ.value != ChatStage.friends) {
            relationController.ˆ = relationController.ʼ.launch { ProfileSyncCoroutine(this@ChatViewModel, 15).run(null) }
        }

        // The follow state is updated in every case, whatever happened to the job.
        conversationInfo.value = conversationInfo.value.copy(followState = status)
    }

    /**
     * clear history
     */
    fun clearHistory() {
        unreadCount.intValue = 0
        lastMessageTime.longValue = 0L
        // Both message caches are emptied along with the counters, so a later load does not mix in
        // entries kept from before.
        messageState.cachedMessages.clear()
        messageState.pendingMessages.clear()
    }

    fun sendTextMessage() {
        val inputText = this.inputText.value
        if (inputText.isBlank()) {
            return
        } else {
            sendMessage(ErrorEvent(inputText))
        }
    }

    fun sendMessage(chatMessage: ChatMessage) {
        val serverTime = V2TIMManager.getInstance().serverTime
        // V2TIMManager reports server time in seconds, and 0 means none is known yet. In that case
        // the local clock in milliseconds is used instead.
        val currentTimeMillis = if (serverTime == 0L) System.currentTimeMillis() else serverTime * 1000
        // 最近一条带有时间的消息
        val lastMessage = messageState.messages.firstOrNull {
            val time = it.time()?.value()
            time != null && time != 0L
        }
        // With no timed message, lastTime is 0, so the minute difference is huge and the current
        // time is always used.
        val lastTime = lastMessage?.time()?.value() ?: 0L
        // 与最后一条消息的时间差大于等于5分钟时显示当前时间
        val isFiveMinute = abs(
            TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis) -
                TimeUnit.MILLISECONDS.toMinutes(lastTime)
        ) >= 5

        val instance = java.util.Calendar.getInstance()
        instance.timeInMillis = if (isFiveMinute) currentTimeMillis else lastTime
        // 将秒和毫秒部分置为0
        instance.set(java.util.Calendar.SECOND, 0)
        instance.set(java.util.Calendar.MILLISECOND, 0)
        // Continuing the example, the stamp is 10:07:00 in the first case and 10:02:00 in the
        // second.
        val millis = instance.timeInMillis

        val taskHost = OutgoingMessageBuilder(27, false)
        MessageRepository.default.log {
            MessageDebugAction(this, millis)
        }
        // This check comes before the when, so while a refresh is running every message takes this
        // path, whatever relationController.ʿ holds.
        if (isRefreshing.value) {
            taskHost.opcode = MessageOpcode(4)
            taskHost.payload = MessageMeta(null, millis)
            repository.send(taskHost.build(peerId, chatMessage), MessageCallback(this, 0))
            return
        }

        // the send path depends on the relation state
        when (relationController.ʿ.value.ordinal) {
            // Tagged "say_hi" and sent through sendAndAwait inside a coroutine, so this function
            // returns before the send finishes.
            0 -> {
                taskHost.payload = MessageMeta("say_hi", millis)
                viewModelScope.launch {
                    sendAndAwait(taskHost.build(peerId, chatMessage))
                }
            }

            // Only this branch and the refreshing path set an opcode and use repository.send with
            // a MessageCallback.
            1 -> {
                taskHost.opcode = MessageOpcode(1)
                taskHost.payload = MessageMeta(null, millis)
                repository.send(taskHost.build(peerId, chatMessage), MessageCallback(this, 0))
            }

            2 -> {
                taskHost.payload = MessageMeta(null, millis)
                viewModelScope.launch {
                    sendAndAwait(taskHost.build(peerId, chatMessage))
                }
            }

            // Sent without waiting, and the result is ignored by the empty callback.
            3 -> {
                taskHost.payload = MessageMeta(null, millis)
                repository.messageSender.sendMessage(false, taskHost.build(peerId, chatMessage)) { }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun saveDraftIfChanged() {
        // draftText holds the draft that reload() loaded, so nothing is saved when the user left
        // it unchanged.
        if (draftText.value != inputText.value) {
            // The job belongs to AppCoroutines.scope rather than viewModelScope, so it is not a
            // child of the view model's scope.
            AppCoroutines.scope.launch {
                ProfileSyncCoroutine(this@ChatViewModel, 16).run(null)
            }
        }
    }

    @JvmName("fetchHistory")
    suspend fun fetchHistory(): Result<Any?> {
        val userIdList = listOf(peerId)
        val body = UserExtraInfoBody(userIdList)
        // The callback-based user-info request becomes a suspend call. The coroutine resumes with
        // whatever result the callback passes.
        return suspendCancellableCoroutine { cont ->
            scope.userInfoResult(UserInfoRequest(body, null, 0)) { result ->
                cont.resume(result)
            }
        }
    }

    suspend fun refreshAll() {
        // The reload (ProfileSyncCoroutine case 0) runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            ProfileSyncCoroutine(this@ChatViewModel, 0).run(null)
        }
    }

    suspend fun sendAndAwait(t: OutgoingMessage): Any? {
        // Resumes with the value the sender's callback passes. The companion treats only true as
        // success.
        return suspendCancellableCoroutine<Any?> { cont ->
            repository.messageSender.sendMessage(false, t) { cont.resume(it) }
        }
    }

    // ---- The view model as ConversationActivity uses it ----

    val loadingState: Flow<LoadState> get() = snapshotFlow { messageState.loadState.value }
    /**
     * Each read of these properties builds a new snapshotFlow. It emits when the state it reads
     * changes, and skips values equal to the previous one.
     */
    val destUserInfo: Flow<OtherSideUserInfoViewState> get() = snapshotFlow { conversationInfo.value }
    val conversationStatusState: Flow<ChatStage> get() = snapshotFlow { relationController.ʿ.value }

    /** What the chat page shows besides the messages; [RoomInfo] while the conversation info is open. */
    val screenState: MutableState<Any?> get() = screenStateHolder
    /**
     * Holds null until something sets it; screenState hands out this same holder.
     */
    private val screenStateHolder = mutableStateOf<Any?>(null)

    /** Opens the chat with another user in place of this one (a new intent of the activity). */
    suspend fun loadConversationRecord(userId: Long, userName: String, userAvatar: String) {
        // The history loader leaves before peerId changes and enters only after the state below is
        // reset, so its leave and enter each see a consistent conversation.
        historyLoader.leave()
        peerId = userId
        title = userName
        avatarUrl = userAvatar
        historyLoader.startMsgSeq = userId
        historyLoader.timestamp = userId
        conversationInfo.value = OtherSideUserInfoViewState(userId.toString(), userAvatar, userName, FollowStatus.Unfollowed)
        relationController.ʿ.value = ChatStage.empty
        // Clears the counters and caches left over from the previous user before the reload fills
        // them again.
        clearHistory()
        historyLoader.enter()
        reload()
    }

    /** Loads everything the chat shows: relation, the other user's state, profile and official mark, the newest messages, the draft. */
    suspend fun reload() {
        // Empty face and nickname values fall back to the avatarUrl and title given for the chat,
        // so something shows before the profile arrives.
        conversationInfo.value = conversationInfo.value.copy(faceUrl = conversationInfo.value.faceUrl.takeUnless { it == "" } ?: avatarUrl, nickName = conversationInfo.value.nickName.ifEmpty { title })
        // coroutineScope returns only after every launched job has finished. A failure in one job
        // cancels the others and is rethrown here.
        coroutineScope {
            launch { ProfileSyncCoroutine(this@ChatViewModel, 15).run(null) }
            launch { ProfileSyncCoroutine(this@ChatViewModel, 8).run(null) }
            launch { ProfileSyncCoroutine(this@ChatViewModel, 10).run(null) }
            launch { ProfileSyncCoroutine(this@ChatViewModel, 11).run(null) }
            launch { ProfileSyncCoroutine(this@ChatViewModel, 12).run(null) }
            launch { ProfileSyncCoroutine(this@ChatViewModel, 13).run(null) }
            launch {
                val draft = repository.loadDraft(repository.draftKey(peerId.toString()))
                draftText.value = draft
                // The loaded draft fills the field only if the user has not typed yet; draftText
                // always records it for saveDraftIfChanged.
                if (inputText.value.isEmpty()) inputText.value = draft
            }
            launch {
                repository.syncReadStatus(peerId.toString())
                // The unread count is cleared only after syncReadStatus returns.
                unreadCount.intValue = 0
            }
        }
    }

    /** The other user's official status, as a paging state whose status is 1 for an official account. */
    suspend fun fetchPagingState(): Result<PagingState?> =
        repository.extraService.fetchExtra(scope, peerId).map { PagingState(if (it) 1 else 0) }

    /** Reloads the newest messages and the relation after a message went out. */
    suspend fun refreshConversation() {
        // These two jobs run one after the other, not in parallel as in reload().
        ProfileSyncCoroutine(this, 15).run(null)
        ProfileSyncCoroutine(this, 13).run(null)
    }

    /** Regroups the shown messages after the list changed. */
    fun updateUiState() = messageState.refresh()

    fun onValueChange(text: String) {
        inputText.value = text
    }

    fun onRefresh() {
        // The ProfileSyncCoroutine instance is passed directly as the launch block, so it runs
        // with viewModelScope's coroutine as its receiver.
        viewModelScope.launch(block = ProfileSyncCoroutine(this, 13))
    }

    /** Loads the next page of older messages. */
    fun onLoadMore() {
        viewModelScope.launch { messageState.restart(peerId.toString()) }
    }

    fun navToChatSettings() {
        NavigationBuilder.of("ChatSettingsPage")
            .putExtra(ChatSettingsPageNavigation::class.java.name, ChatSettingsPageNavigation(peerId))
            .navigate()
    }

    /** Opens the profile of the user whose face was tapped. */
    fun onFaceClick(userId: String) {
        // A non-numeric id opens nothing.
        val id = userId.toLongOrNull() ?: return
        NavigationBuilder.of("PersonalProfilePage")
            .putExtra(PersonalProfilePageNavigation::class.java.name, PersonalProfilePageNavigation(id, title, PageRoute.ConversationDetailPage))
            .navigate()
    }

    /** Copies the message's text to the clipboard. */
    fun onCopyClick(messageId: String) {
        // An unknown id copies nothing, and a missing clipboard service is skipped.
        val message = messageState.messageList.firstOrNull { it.id == messageId } ?: return
        val clipboard = getApp().getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("message", message.text))
    }

    fun showDeleteMessageDialog(messageId: String) {
        deleteDialog.value = deleteDialog.value.copy(show = true, id = messageId)
    }

    fun onReportClick(messageId: String) {
        // The message id is kept in userReportId so that onSubmitReportClick can read it once a
        // category is chosen.
        reportDialog.value = reportDialog.value.copy(show = true, categories = reportCategories().map { it.text }, userReportId = messageId)
    }

    /** Sends a failed message again. */
    fun onRetryClick(messageId: String) {
        viewModelScope.launch {
            // The lookup runs inside the coroutine, so it uses the list as it is when the job
            // starts; if the message is gone, nothing is sent.
            val message = messageState.messageList.firstOrNull { it.id == messageId } ?: return@launch
            sendMessageJob(this@ChatViewModel, message, 0)
        }
    }

    /** Reports the message for the chosen reason: the backend is told through the chat's report of the user. */
    fun onSubmitReportClick(category: String) {
        // The id is read from the dialog state before it is hidden; dismissing only clears show,
        // so the id would survive either way.
        val messageId = reportDialog.value.userReportId
        dismissReportDialog()
        repository.log { "report message $messageId of $peerId: $category" }
        showToastRes(R.string.report_submitted)
    }

    /** Deletes the message from this side of the chat. */
    fun onDeleteMessage(messageId: String) {
        // The dialog closes at once. The list changes only if the deletion succeeds; a failure
        // leaves the messages as they were.
        dismissDeleteMessageDialog()
        viewModelScope.launch {
            repository.deleteMessage(scope, peerId, messageId).onSuccess {
                // Every entry with that id is removed, and then the shown groups are rebuilt from
                // the changed list.
                messageState.messageList.removeAll { it.id == messageId }
                messageState.refresh()
            }
        }
    }

    companion object {
        /** Sends the message and tells whether it went out. */
        suspend fun sendAndAwait(viewModel: ChatViewModel, message: OutgoingMessage): Boolean = viewModel.sendAndAwait(message) == true
    }
}

/** The other user's official status as a paging state (status 1: official). */
data class PagingState(val status: Int)

/** The chat page state while the conversation's info is open. */
object RoomInfo

package conversation

import androidx.appcompat.widget.u1d54_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.AppCoroutines
import base.BaseViewModel
import app.prayer.blessing.PrayerTaskHost
import app.chat.conversation.MessageCallback
import chat.ChatMessage
import com.tencent.imsdk.v2.V2TIMManager
import dialog.DeleteDialogState
import dialog.ReportDialogState
import dispatch.DispatcherProvider
import im.OutgoingMessage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.bible.core.DispatchLambda
import message.ErrorEvent
import message.MessageMeta
import app.model.UserExtraInfoBody
import relation.FollowStatus
import version.VersionInfo

class ChatViewModel(
    var peerId: Long,
    var title: String,
    var avatarUrl: String,
) : BaseViewModel() {

    val eventBus = MutableSharedFlow<Any>()

    val repository = DispatcherProvider.default
    val messageState = RecomposerLoop(viewModelScope, repository)
    val relationController = u1d54_2(api, viewModelScope, repository)
    val historyLoader = MessageRequest(viewModelScope, api, peerId, this@ChatViewModel)

    val isRefreshing = mutableStateOf(false)
    val isLoadingMore = mutableStateOf(false)

    val draftText = mutableStateOf("")
    val inputText = mutableStateOf("")

    val alignmentState = mutableStateOf(AlignmentSpec.Start)

    val serverVersion = mutableStateOf(VersionInfo(0, 3, 0))

    val unreadCount = mutableIntStateOf(0)

    val lastMessageTime = mutableLongStateOf(0L)
    val conversationInfo = mutableStateOf(
        OtherSideUserInfoViewState(
            userId = peerId.toString(),
            nickname = "",
            faceUrl = "",
            followStatus = FollowStatus.NO_FOLLOW
        )
    )

    val uiState = mutableStateOf(
        ChatViewState(
            alignmentState,
            serverVersion,
            relationController.ʿ,
            isRefreshing,
            isLoadingMore,
            conversationInfo,
            mutableStateOf(
                MessagesTextFieldViewState(
                    inputText = inputText,
                    onValueChange = ::onValueChange,
                    onSendClick = ::sendTextMessage,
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

    /**
     * History fetch and refresh run one after the other in one coroutine, so refreshAll starts
     * only after fetchHistory's callback has resumed it.
     */
    init {
        viewModelScope.launch {
            fetchHistory()
            refreshAll()
        }
    }

    /**
     * hide delete message dialog.
     */
    fun dismissDeleteMessageDialog() {
        deleteDialog.value = deleteDialog.value.copy(show = false)
    }

    /**
     * hide report dialog.
     */
    fun dismissReportDialog() {
        reportDialog.value = reportDialog.value.copy(show = false)
    }

    /**
     * init friend relationship.
     */
    fun setFollowStatus(status: FollowStatus) {
        val id = peerId.toString()

        // Cancel any earlier relation load first, so at most one started here runs at a time.
        relationController.ˆ?.cancel(null)
        if (relationController.ʾ.value != CheckboxIcon.friends) {
            relationController.ˆ = relationController.ʼ.launch { loadRelationStatus(relationController, id) }
        }

        // The passed status is shown at once, whether or not a relation load was started.
        conversationInfo.value = conversationInfo.value.copy(followStatus = status)
    }

    /**
     * clear history
     */
    fun clearHistory() {
        unreadCount.intValue = 0
        lastMessageTime.longValue = 0L
        messageState.cachedMessages.clear()
        messageState.pendingMessages.clear()
    }

    fun sendTextMessage() {
        val inputText = this.inputText.value
        // Blank input is dropped without sending, and inputText is not cleared here.
        if (inputText.isBlank()) {
            return
        } else {
            sendMessage(ErrorEvent(inputText))
        }
    }

    fun sendMessage(chatMessage: ChatMessage) {
        val serverTime = V2TIMManager.getInstance().serverTime
        // A server time of 0 means none is known, so the local clock is used; otherwise seconds
        // become milliseconds, e.g. 1700000000 gives 1700000000000.
        val currentTimeMillis = if (serverTime == 0L) System.currentTimeMillis() else serverTime * 1000
        // 最近一条带有时间的消息
        val lastMessage = messageState.messages.firstOrNull {
            val time = it.time()?.value()
            time != null && time != 0L
        }
        // With no timed message, lastTime is 0, so the gap is always at least five minutes and the
        // current time is used.
        val lastTime = lastMessage?.time()?.value() ?: 0L
        // 与最后一条消息的时间差大于等于5分钟时显示当前时间
        val isFiveMinute = abs(
            TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis) -
                TimeUnit.MILLISECONDS.toMinutes(lastTime)
        ) >= 5

        val instance = java.util.Calendar.getInstance()
        // Within five minutes the last message's time is reused, so close messages share one
        // stamp.
        instance.timeInMillis = if (isFiveMinute) currentTimeMillis else lastTime
        // 将秒和毫秒部分置为0
        instance.set(java.util.Calendar.SECOND, 0)
        instance.set(java.util.Calendar.MILLISECOND, 0)
        val millis = instance.timeInMillis

        val taskHost = PrayerTaskHost(27, false)
        DispatcherProvider.default.log {
            MessageDebugAction(this, millis)
        }
        // While refreshing, every message goes through repository.send with opcode 4, whatever the
        // relation state.
        if (isRefreshing.value) {
            taskHost.opcode = DispatchLambda(4)
            taskHost.payload = MessageMeta(null, millis)
            repository.send(taskHost.build(peerId, chatMessage), MessageCallback())
            return
        }

        // the send path depends on the relation state
        when (relationController.ʿ.value.ordinal) {
            // This path tags the message "say_hi" and suspends until the send callback fires.
            0 -> {
                taskHost.payload = MessageMeta("say_hi", millis)
                viewModelScope.launch {
                    sendAndAwait(taskHost.build(peerId, chatMessage))
                }
            }

            1 -> {
                taskHost.opcode = DispatchLambda(1)
                taskHost.payload = MessageMeta(null, millis)
                repository.send(taskHost.build(peerId, chatMessage), MessageCallback())
            }

            2 -> {
                taskHost.payload = MessageMeta(null, millis)
                viewModelScope.launch {
                    sendAndAwait(taskHost.build(peerId, chatMessage))
                }
            }

            3 -> {
                taskHost.payload = MessageMeta(null, millis)
                // Nothing waits here: the empty callback drops the send result.
                repository.messageSender.sendMessage(false, taskHost.build(peerId, chatMessage)) { }
            }

            else -> throw androidx.fragment.app.u2c9u2c9_2()
        }
    }

    fun saveDraftIfChanged() {
        if (draftText.value != inputText.value) {
            // Launched outside viewModelScope so the save is not cancelled when the view model is
            // cleared.
            AppCoroutines.scope.launch {
                saveDraft(this@ChatViewModel)
            }
        }
    }

    suspend fun fetchHistory(): Result<Any?> {
        val userIdList = listOf(peerId)
        val body = UserExtraInfoBody(userIdList)
        // Resumes once with whatever result the callback gives; a second callback call would
        // throw.
        return suspendCancellableCoroutine { cont ->
            api.userInfoResult(UserInfoRequest(body, null, 0)) { result ->
                cont.resume(result)
            }
        }
    }

    suspend fun refreshAll() {
        // roomActionTask runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            roomActionTask(this@ChatViewModel)
        }
    }

    suspend fun sendAndAwait(t: OutgoingMessage): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            repository.messageSender.sendMessage(false, t) { cont.resume(it) }
        }
    }
}

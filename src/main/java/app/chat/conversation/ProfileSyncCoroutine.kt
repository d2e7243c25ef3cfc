/*
 * Runs one of seventeen suspend bodies against a ChatViewModel, chosen by caseIndex, so a single
 * class can be launched as a coroutine block. invoke hands off to run, which reads and writes the
 * owner's state holders and calls its repository services, keyed by the owner's peerId. Case 3
 * builds a nested instance with case 2 for each collected event.
 */
package app.chat.conversation

import androidx.compose.runtime.snapshotFlow
import chat.ConversationType
import app.events.GlobalEvents
import app.messagerequests.ui.NavigationThunk
import kotlinx.coroutines.flow.collectLatest
import conversation.ChatViewModel
import conversation.RoomInfo

/** Coroutine bodies launched by [ChatViewModel]; [caseIndex] selects which one runs. */
class ProfileSyncCoroutine(
    private val owner: ChatViewModel,
    private val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** A launched body: [handler] stands for its chat. */
    constructor(handler: MessageEventHandler, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(handler.chat, caseIndex)

    /**
     * The value run returns is dropped here, so the Boolean results of the fetch cases reach only
     * direct callers of run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run(scope)
    }

    /**
     * The input argument is not read by any case; side-effect cases give Unit, cases 7, 8 and 11
     * give whether the call succeeded, and 9, 10 and 12 give true whatever happens.
     */
    suspend fun run(input: Any?): Any? = when (caseIndex) {
        0 -> {
            owner.reload()
            Unit
        }
        // collectLatest cancels the running collector body whenever the snapshot yields a new
        // value, and suspends until the launching scope is cancelled.
        1 -> snapshotFlow(NavigationThunk(owner, 1)).collectLatest(MessagesSuspendLambda(owner, null) as suspend (Any?) -> Unit)
        2 -> owner.eventBus.emit(ClickHandlerReference)
        // Every global event is forwarded to the view model's own event flow.
        3 -> GlobalEvents.flow.collectLatest { ProfileSyncCoroutine(owner, 2).run(it) }
        4 -> {
            // The field is cleared first, then the draft stored for this peer is set to null.
            owner.inputText.value = ""
            val key = owner.repository.draftKey(owner.peerId.toString())
            owner.repository.conversationService.saveDraft(key, null)
            Unit
        }
        5 -> {
            owner.repository.conversationService.setRelation(owner.messageState, owner.repository.currentUser(), owner.peerId.toString(), ConversationType.stranger)
            Unit
        }
        6 -> {
            owner.repository.syncRelation(owner.messageState, owner.repository.currentUser(), owner.peerId.toString())
            Unit
        }
        // On failure the controller is left untouched.
        7 -> owner.repository.relationService.fetchRelation(owner.peerId.toString(), owner.messageState)
            .onSuccess { owner.relationController.ˈˈ(it) }
            .isSuccess
        // isRefreshing changes only when the status check succeeds.
        8 -> owner.repository.userService.checkPeerStatus(owner.messageState, owner.peerId)
            .onSuccess { owner.isRefreshing.value = it }
            .isSuccess
        9 -> {
            owner.repository.userService.sync()
            true
        }
        10 -> {
            // A failed lookup leaves conversationInfo as it was.
            owner.repository.userService.getUserInfo(owner.peerId.toString()).onSuccess { info ->
                val state = owner.conversationInfo
                val value = state.value
                // Blank or missing profile fields fall back to the defaults.
                val faceUrl = info.faceUrl?.takeIf { !it.isBlank() } ?: owner.avatarUrl
                val nickName = info.nickName?.takeIf { !it.isBlank() } ?: owner.title
                // For example, a nickName of "  " keeps owner.title, while "Ann" replaces it.
                state.value = value.copy(faceUrl = faceUrl, nickName = nickName)
            }
            true
        }
        11 -> owner.repository.extraService.fetchExtra(owner.messageState, owner.peerId)
            .onSuccess { owner.conversationInfo.value = owner.conversationInfo.value.copy(extra = it) }
            .isSuccess
        12 -> {
            // A null result, or any status other than 1, sets isLoadingMore to false.
            owner.fetchPagingState().onSuccess { owner.isLoadingMore.value = it != null && it.status == 1 }
            true
        }
        13 -> {
            owner.historyLoader.loadHistory(owner.peerId.toString())
            Unit
        }
        14 -> {
            // Only on the RoomInfo screen is history cleared, deleted for the peer and the dialog
            // dismissed, in that order.
            if (owner.screenState.value == RoomInfo) {
                owner.clearHistory()
                owner.historyLoader.deleteHistory(owner.peerId.toString())
                owner.dismissDeleteMessageDialog()
            } else {
                owner.reload()
            }
            Unit
        }
        15 -> {
            owner.relationController.ʻʻ(owner.peerId.toString())
            Unit
        }
        else -> {
            val key = owner.repository.draftKey(owner.peerId.toString())
            // Blank text such as "   " saves null, dropping the draft as case 4 does but leaving
            // inputText as typed.
            owner.repository.conversationService.saveDraft(key, owner.inputText.value.takeIf { !it.isBlank() })
            Unit
        }
    }
}

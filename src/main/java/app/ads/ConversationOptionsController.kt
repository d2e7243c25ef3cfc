/*
 * Keeps the conversation options dialog in a single Compose state that the messages screen reads.
 * showOperationDialog opens it for a conversation. The pin and delete handlers close it but keep
 * that conversation, while dismissing closes it and clears the conversation.
 */
package app.ads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.conversation.ConversationInfo
import app.dialog2.LoadingDialogViewState
import app.dispatch.MessageRepository
import app.state.ConversationOptionsViewState
import kotlinx.coroutines.CoroutineScope

class ConversationOptionsController(
    private val coroutineScope: CoroutineScope,
    private val remoteDataSource: ApiService2,
    private val loadingDialogViewState: LoadingDialogViewState
) {
    private val dispatcherProvider = MessageRepository


    /**
     * Each handler replaces the value with a copy, so Compose sees a new state on every change.
     */
    val conversationOptionsState: MutableState<ConversationOptionsViewState> = mutableStateOf(
        ConversationOptionsViewState(false, true, null, onPinClick = this::onPinClick,
            onDeleteClick = this::onDeleteClick,
            onDismissRequest = this::dismissOperationDialog)
    )

    private fun onDeleteClick(conversation: ConversationInfo) {
        conversationOptionsState.value = conversationOptionsState.value.copy(isShow = false, conversation = conversation)
    }

    private fun onPinClick(conversation: ConversationInfo) {
        conversationOptionsState.value = conversationOptionsState.value.copy(isShow = false, conversation = conversation)
    }

    public fun showOperationDialog(conversation: ConversationInfo) {
        conversationOptionsState.value = conversationOptionsState.value.copy(isShow = true, conversation = conversation)
    }

    private fun dismissOperationDialog() {
        // Clearing the conversation leaves no entry selected after a dismiss.
        conversationOptionsState.value = conversationOptionsState.value.copy(
            isShow = false, conversation = null
        )
    }
}

package app.state

import app.conversation.ConversationInfo

/** The options dialog of a conversation in the messages list: pin and delete. */
data class ConversationOptionsViewState(
    val isShow: Boolean,
    val pinEnabled: Boolean,
    val conversation: ConversationInfo?,
    val onPinClick: (ConversationInfo) -> Unit,
    val onDeleteClick: (ConversationInfo) -> Unit,
    val onDismissRequest: () -> Unit,
)

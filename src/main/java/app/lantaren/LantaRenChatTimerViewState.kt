/*
 * Holds whether the chat timer is visible and its duration text.
 */
package app.lantaren

data class LantaRenChatTimerViewState(
    val visible: Boolean,
    val duration: String,
)

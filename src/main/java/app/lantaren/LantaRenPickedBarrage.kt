package app.lantaren

/**
 * Holds both a numeric id and a string messageId; equality compares both, plus state.
 */
data class LantaRenPickedBarrage(
    val id: Long,
    val messageId: String,
    val senderName: String,
    val content: String,
    val state: ColorStop,
) {
    /** The sender's name, as the pinned-comments dialog's cards name it. */
    val nickname: String get() = senderName
}

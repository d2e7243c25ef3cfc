package analytics

/** The live room's score feedback dialog: whether it shows, the score given and the text entered. */
data class FeedbackDialogState(
    val visible: Boolean = false,
    val timeoutMs: Int = 0,
    val input: String = "",
)

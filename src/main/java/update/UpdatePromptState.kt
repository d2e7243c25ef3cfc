package update

/** The update prompt card: its [message], the confirm button's [countdown] and what the button runs. */
class UpdatePromptState(
    val message: String,
    val countdown: Int,
    val onConfirm: () -> Unit,
)

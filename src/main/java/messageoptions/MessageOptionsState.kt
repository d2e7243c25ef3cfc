package messageoptions

/**
 * A message's options sheet: the message it is for, whether pinning is offered, and what pin,
 * cancel and delete do.
 */
class MessageOptionsState(
    val message: OptionsMessage?,
    val pinEnabled: Boolean,
    val onPin: (OptionsMessage) -> Unit,
    val onCancel: () -> Unit,
    val onDelete: (OptionsMessage) -> Unit,
) {
    /** A message as its options read it. */
    class OptionsMessage(val id: String, val isPinned: Boolean, private val deleted: Boolean) {
        fun isDeleted(): Boolean = deleted
    }
}

package note

/**
 * The verse note dialog: its title (the verse reference), the note, whether it can be edited and
 * deleted, and what dismissing and saving do. It shows while it has a title; saving an empty note
 * deletes it.
 */
data class NoteDialogState(
    val onDismissRequest: () -> Unit,
    val onSave: (String) -> Unit,
    val title: String,
    val noteContent: String,
    val editable: Boolean,
    val showDelete: Boolean,
) {
    val visible: Boolean get() = title.isNotEmpty()

    /** Closed (no title, no note) with [onDismissRequest] and [onSave] as its idle actions, as the compiled close of the notes page's dialog makes it. */
    @Suppress("UNCHECKED_CAST")
    fun update(onDismissRequest: () -> Any?, onSave: (String) -> Unit) = withActions(this, onDismissRequest as () -> Unit, onSave)

    companion object {
        /** [state] closed (no title, no note), with its idle dismiss and save actions. */
        fun withActions(state: NoteDialogState, onDismissRequest: () -> Unit, onSave: (String) -> Unit) =
            state.copy(onDismissRequest = onDismissRequest, onSave = onSave, title = "", noteContent = "")
    }
}

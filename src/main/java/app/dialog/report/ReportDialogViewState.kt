package app.dialog.report

/** The report dialog of a chat: the reasons to choose from and the id of what is reported. */
data class ReportDialogViewState(
    val show: Boolean,
    val categories: List<Item>,
    val reportId: String,
    val onSubmitClick: (Item) -> Unit,
    val onDismissClick: () -> Unit,
) : app.dialog.BlockDialogViewState {
    /** A reason: its key and its text. */
    data class Item(val key: String, val text: String)
}

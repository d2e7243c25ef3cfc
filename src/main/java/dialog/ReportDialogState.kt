package dialog

/** The report dialog of a chat message: the reasons to choose from and the message reported. */
data class ReportDialogState(
    val show: Boolean,
    val categories: List<String>,
    val userReportId: String,
    val onSubmitClick: (String) -> Unit,
    val onDismissClick: () -> Unit,
)

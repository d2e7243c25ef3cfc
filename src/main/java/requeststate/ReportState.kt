package requeststate

/** The report sheet of a message request: shown while [visible]; onSubmit gets the chosen reason. */
data class ReportState(
    val visible: Boolean,
    val reasons: List<ReportReason>,
    val onSubmit: (ReportReason) -> Unit,
    val onDismiss: () -> Unit,
)

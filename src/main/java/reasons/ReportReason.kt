package reasons

/** A reason picked for a report, sent by its [key]. */
data class ReportReason(val key: String)

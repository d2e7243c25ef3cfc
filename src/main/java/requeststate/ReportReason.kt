package requeststate

/** One reason to report a message request: its title, what it means and examples of what is reported. */
data class ReportReason(
    val title: String,
    val description: String,
    val examples: List<String>,
)

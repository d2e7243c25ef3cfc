package app.livestream.schedule

/**
 * One frequently asked entry; objectiveId may be null.
 */
data class Asked(
    val text: String,
    val objectiveId: String?,
    val onClick: () -> Unit
)

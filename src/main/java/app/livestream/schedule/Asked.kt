/*
 * One clickable frequently asked entry, with an optional objective id.
 */
package app.livestream.schedule

data class Asked(
    @JvmField
    val text: String,
    @JvmField
    val objectiveId: String?,
    val onClick: () -> Unit
)

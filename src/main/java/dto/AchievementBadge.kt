package dto

/** One achievement shown on a user's profile: its icon, title and level or progress label. */
data class AchievementBadge(
    val iconRes: Int,
    val title: String,
    val label: String,
)

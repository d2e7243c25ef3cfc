/*
 * Holds the profile page's snapshot of a user. Counts and balance arrive as ready-formatted
 * strings, and the defaults describe a signed-out user with empty texts and "0" counts.
 */
package app.dispatch3

data class UserState(
    val hasBeenLoggedIn: Boolean = false,
    val userName: String = "",
    val userAvatar: String = "",
    val isOfficialUser: Boolean = false,
    val introduction: String = "",
    val tags: List<String> = emptyList(),
    val accountBalance: String = "",
    val giftCount: String = "0",
    val autoSyncDataTimeFormatted: String = "",
    val hasUnreadAchievement: Boolean = false,
    val followingCount: String = "0",
    val followersCount: String = "0",
    val prayerCount: String = "0",
    val dayCount: String = "0",
    val collectionCount: String = "0",
)

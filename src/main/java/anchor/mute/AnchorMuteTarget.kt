/*
 * Holds the id, display name and optional avatar of a user an anchor can mute.
 */
package anchor.mute

data class AnchorMuteTarget(
    val userId: String,
    val userName: String,
    val userAvatar: String?
)

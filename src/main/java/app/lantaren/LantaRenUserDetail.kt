package app.lantaren

/**
 * Only userId is required; userName and userAvatar may be null.
 */
public data class LantaRenUserDetail(
    @JvmField val userId: String,
    @JvmField val userName: String?,
    val userAvatar: String?
) {
    /** What a signed-out viewer's follow does: follow once signed in, for a user with an id. */
    val loader: Any? get() = if (userId.isNotBlank()) app.navigation.SuspendFollowAction else null
}

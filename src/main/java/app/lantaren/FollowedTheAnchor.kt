package app.lantaren

/**
 * Label for a user following; its title is the userId.
 */
data class FollowedTheAnchor(val userId: String, val userName: String) : Label() {
    override val title: String
        get() = userId
}

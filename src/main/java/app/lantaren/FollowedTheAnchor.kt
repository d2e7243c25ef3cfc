package app.lantaren

/**
 * Label for a user following; userId overrides the Label member.
 */
data class FollowedTheAnchor(override val userId: String, val userName: String) : Label()

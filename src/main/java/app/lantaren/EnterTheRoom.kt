package app.lantaren

/**
 * Label for a user entering; userId overrides the Label member.
 */
data class EnterTheRoom(override val userId: String, val userName: String) : Label()

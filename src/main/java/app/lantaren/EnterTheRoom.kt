package app.lantaren

/**
 * Label for a user entering; its title is the userId.
 */
data class EnterTheRoom(val userId: String, val userName: String) : Label() {
    override val title: String
        get() = userId
}

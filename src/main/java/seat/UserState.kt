package seat

/** Where a user of the anchor's line stands while the anchor acts on them. */
enum class UserState {
    /** A request about the user was sent and has not been answered yet. */
    PENDING,
}

package chatroom

/**
 * A room session that NavigationAction steps through: whether there is a previous or a next item,
 * and the session's numbered steps that its tasks run (6 moves to the previous item, 7 to the next).
 */
interface RoomSession {
    fun hasPrevious(): Boolean

    fun hasNext(): Boolean

    suspend fun runStep(step: Int)
}

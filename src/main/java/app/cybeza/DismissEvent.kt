/*
 * Room event holding only a room id, which getLabel returns.
 */
package app.cybeza

data class DismissEvent(
    private val roomId: String
) : RoomResultBase() {
    override fun getLabel(): String {
        return roomId
    }

    override fun toString(): String {
        return "Dismiss(roomId=$roomId)"
    }
}

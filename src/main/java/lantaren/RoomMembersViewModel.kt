package lantaren

import androidx.lifecycle.ViewModel

/** The room members page's view model: the room it lists, with its owner. */
class RoomMembersViewModel(private val room: MembersRoom) : ViewModel() {
    /** A room and its owner (none for a room without one). */
    class MembersRoom(val id: String, val owner: Owner?)

    class Owner(val id: String, val name: String, val avatar: String)

    fun currentRoom(): MembersRoom = room
}

package lantaren

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The live room the user is in now, published while its page is open. */
interface CurrentRoomApi

/** A room by its id, as the room launcher reopens it. */
data class CurrentRoom(val id: String)

/** Every lookup of the service reads the same published room. */
class CurrentRoomApiImpl : CurrentRoomApi {
    val currentRoom: StateFlow<CurrentRoom?> get() = publishedRoom

    companion object {
        private val publishedRoom = MutableStateFlow<CurrentRoom?>(null)

        /** The room page of [roomId] opened; null when it closed. */
        @JvmStatic
        fun publish(roomId: String?) {
            publishedRoom.value = roomId?.let(::CurrentRoom)
        }
    }
}

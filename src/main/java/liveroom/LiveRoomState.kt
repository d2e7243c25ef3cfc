package liveroom

import lantaren.CurrentRoomApiImpl

/** The live room whose page is open now. */
object LiveRoomState {
    /** The id of the room the room's view model published, null when no room page is open. */
    fun currentRoomId(): String? = CurrentRoomApiImpl().currentRoom.value?.id
}

package room

import app.startup.RoomInfo

/** The room the engine entered last (RoomInfoCallback records it); empty before any room. */
object RoomInfoStore {
    @JvmStatic
    var current: RoomInfo = RoomInfo()
}

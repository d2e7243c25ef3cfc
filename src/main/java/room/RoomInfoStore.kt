package room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RoomInfo

/** The room the engine entered last (RoomInfoCallback records it); empty before any room. */
object RoomInfoStore {
    @JvmStatic
    var current: RoomInfo = RoomInfo()
}

package app.startup

// The room engine's info of a room (id and owner) under the name the room view models use.
typealias RoomInfo = com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RoomInfo

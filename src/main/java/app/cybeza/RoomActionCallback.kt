package app.cybeza

// The callback of destroyRoom and the other plain engine actions (RoomActionCallback2), under the name RoomManager uses.
typealias RoomActionCallback = RoomActionCallback2

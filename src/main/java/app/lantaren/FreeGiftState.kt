package app.lantaren

// A room's free-gift state, under the name the free-gift loop uses.
typealias FreeGiftState = RoomEvent

package app.barrage.freegift

/** A room's free-gift state (app.lantaren's room events). */
typealias FreeGiftState = app.lantaren.RoomEvent

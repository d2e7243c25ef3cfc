package app.audience

import app.cybeza.RoomEventDispatcher
import app.cybeza.RoomManager

/** The room's event log: its engine listeners record each message as an event. */
val RoomManager.messages: RoomEventDispatcher
    get() = listeners

fun RoomEventDispatcher.notify(message: () -> Any?) = add(message)

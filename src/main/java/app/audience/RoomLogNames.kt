package app.audience

import app.cybeza.RoomEventDispatcher

fun RoomEventDispatcher.notify(message: () -> Any?) = add(message)

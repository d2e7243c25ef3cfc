package app.util3

typealias PendingAction = app.event.RoomEvent

package app.compose.data

/** A user's presence in a room; closed when its composition leaves. */
class RoomUser {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}

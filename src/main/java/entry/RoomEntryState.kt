package entry

/** A room entry under way: the key of the entry that waits for its check to pass. */
object RoomEntryState {
    var pendingKey: String? = null
}

package app.session

/** A session's list of rooms; each entry carries its month, formatted for display, where it has one. */
class RoomSession(val roomList: List<Entry>) {
    class Entry(val formattedMonth: String?)
}

package rooms

/** A live room: its title, its host and whether it is open to all. */
class Room(val title: String, val hostName: String, val isPublic: Boolean)

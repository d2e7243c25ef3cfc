package roominfo

/** A topic of the room's information: its title and optional subtitle. */
class TopicEntry(val title: String, val subtitle: String?)

/** A notice of the room's information: its title and optional subtitle. */
class NoticeEntry(val title: String, val subtitle: String?)

/** A rule of the room: its title and optional subtitle. */
class RuleEntry(val title: String, val subtitle: String?)

/** The room's header: its name and its anchor's name. */
class RoomHeaderInfo(val roomName: String, val anchorName: String)

/** How the room's seats are laid out: [columns] seats a row. */
class RoomSeatLayout(val columns: Int)

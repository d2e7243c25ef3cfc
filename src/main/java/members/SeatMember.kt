package members

/** A user on a seat of the room, with whether their microphone is on. */
class SeatMember(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val frameUrl: String?,
    val seatId: String,
    val micOn: Boolean,
)

package members

/** The room's member list: its host (none for a room without an owner) and the users on seats. */
class MemberListResult(val host: HostMember?, val members: List<SeatMember>)

package dto

/** The backend's member list of a room: the host's profile and the seats' entries. */
class RoomMembersResponse(val hostProfile: MemberProfile?, val members: List<SeatEntry>?) {
    /** A user's profile as the member list carries it; [frame] is their avatar frame's URL. */
    class MemberProfile(val userId: String?, val nickname: String?, val avatar: String?, val frame: String?)

    /** A seat and who sits on it; a [micStatus] of 1 is a microphone on. */
    class SeatEntry(val seatId: String?, val profile: MemberProfile?, val micStatus: Int)
}

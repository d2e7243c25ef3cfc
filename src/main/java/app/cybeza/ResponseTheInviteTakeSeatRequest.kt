/*
 * Carries a user's reply to an invitation to take a seat, identified by room, request and user
 * ids, with the reply itself in a nullable result.
 */
package app.cybeza

class ResponseTheInviteTakeSeatRequest(
    public override val roomId: String,
    public override val requestId: String,
    public override val userId: String,
    public val result: InviteTakeSeatResult?,
) : RoomCommandBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseTheInviteTakeSeatRequest) return false
        if (this.roomId != other.roomId) return false
        if (this.requestId != other.requestId) return false
        if (this.userId != other.userId) return false
        // Two replies that both have a null result are equal here when their ids match.
        if (this.result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + userId.hashCode()
        // this.result names the property, since the local result shadows it; a null reply adds 0.
        result = 31 * result + (this.result?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ResponseTheInviteTakeSeatRequest(roomId=$roomId, requestId=$requestId, userId=$userId, " +
			   "result=$result)"
    }

}

/*
 * Describes an audience member's request to line up in a room, carrying room, request and audience
 * ids plus the display name; userId is derived from audienceId rather than stored.
 */
package app.cybeza

internal class RequestLineUpRequest(
    public override val roomId: String,
    public override val requestId: String,
    public val audienceId: String,
    public val audienceName: String,
) : RoomCommandBase() {

    /** The audience member who asks. */
    override val userId: String get() = audienceId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestLineUpRequest) return false
        // userId is left out because it always equals audienceId, which is compared below.
        if (this.roomId != other.roomId) return false
        if (this.requestId != other.requestId) return false
        if (this.audienceId != other.audienceId) return false
        if (this.audienceName != other.audienceName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + audienceId.hashCode()
        result = 31 * result + audienceName.hashCode()

        return result
    }

    override fun toString(): String {
        // Log text labels the command RequestLineUp and omits userId, which equals audienceId.
        return "RequestLineUp(roomId=$roomId, requestId=$requestId, audienceId=$audienceId, " +
			   "audienceName=$audienceName)"
    }

}

/*
 * Holds the room and request ids of a give-up-line command; two commands are equal only when both
 * ids match.
 */
package app.cybeza

/**
 * Command to give up the line in a room.
 */
internal class GiveUpLineRequest(
    public override val roomId: String,
    public override val requestId: String,
) : RoomCommandBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiveUpLineRequest) return false
        if (this.roomId != other.roomId) return false
        if (this.requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines as 31 * roomId.hashCode() + requestId.hashCode(), so the order of the two ids
        // matters to the hash.
        var result = roomId.hashCode()
        result = 31 * result + requestId.hashCode()

        return result
    }

    override fun toString(): String {
        return "GiveUpLine(roomId=$roomId, requestId=$requestId)"
    }

}

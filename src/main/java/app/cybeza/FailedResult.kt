/*
 * Carries the failure reason of a room operation as a RoomResponse, with equality and hash resting
 * only on reason.
 */
package app.cybeza

internal class FailedResult(
    public val reason: String,
) : RoomResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult) return false
        if (this.reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "Failed(reason=$reason)"
    }
}

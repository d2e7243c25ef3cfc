/*
 * An audience event tagged with a request id and compared by value: equal with the same hash
 * whenever request ids match, and printed with its id.
 */
package app.audience

class WaitingToJoinTheLine(
    val requestId: String,
) : AudienceEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WaitingToJoinTheLine) return false

        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    override fun toString(): String {
        return "WaitingToJoinTheLine(" +
                "requestId=$requestId" +
                ")"
    }
}

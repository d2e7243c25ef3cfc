/*
 * An audience event carrying a request id, compared by value: two instances are equal and hash
 * alike exactly when their request ids match.
 */
package app.audience

class LineUp(val requestId: String) : AudienceEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LineUp) return false

        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    override fun toString(): String {
        return "LineUp(" +
                "requestId=$requestId" +
                ")"
    }
}

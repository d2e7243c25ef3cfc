/*
 * Describes an answer to a line-up request: the room, the request it answers and whether it was
 * agreed. As a RoomActionBase it exposes the room and request ids through getLabel and getLabel2.
 * It defines value-based equals, hashCode and toString over all three fields. Every property is
 * read-only and non-null, and each is set once by the constructor.
 */
package app.cybeza

import app.ui.lambdas.StringBuilderFactory
import textformat.StringAppendHelper

class LineUpResponse : RoomActionBase {
    val roomId: String
    val requestId: String
    val agreed: Boolean

    /**
     * All three values are required, so the hashCode below needs no null handling.
     */
    constructor(roomId: String, requestId: String, agreed: Boolean) : super() {
        this.roomId = roomId
        this.requestId = requestId
        this.agreed = agreed
    }

    // The label is the room id; the second label is the request id.
    override fun getLabel(): String = roomId

    override fun getLabel2(): String = requestId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LineUpResponse) {
            return false
        }
        if (this.roomId != other.roomId) {
            return false
        }
        if (this.requestId != other.requestId) {
            return false
        }
        // Two responses are equal only when the room, the request and the agreed flag all match.
        return this.agreed == other.agreed
    }

    /**
     * This is the usual multiply-by-31 chain over roomId, requestId and agreed. For example,
     * hashes of 1 and 2 with agreed false give (1 * 31 + 2) * 31 + false.hashCode().
     */
    override fun hashCode(): Int {
        val result = this.roomId.hashCode()
        val result2 = (result * 31 + this.requestId.hashCode()) * 31 + this.agreed.hashCode()
        return result2
    }

    override fun toString(): String {
        // The label printed here differs from the class name, and the agreed flag is appended last
        // before the closing ")".
        val builder = StringBuilderFactory.newBuilder(
            "ResponseTheLineUpRequest(roomId=", this.roomId, ", requestId=", this.requestId, ", agreed="
        )
        StringAppendHelper.finishBoolean(builder, this.agreed, ")")
        return builder.toString()
    }
}

/*
 * Room event carrying a replacement message's numeric id, message id, sender name and content,
 * with getLabel returning the room id. The hand-written hashCode mixes the same five fields that
 * the generated equals compares, so equal events always hash equal.
 */
package app.cybeza

data class ReplaceMessageEvent(
    val id: Long,
    private val roomId: String,

    val messageId: String,

    val senderName: String,

    val messageContent: String
) : RoomResultBase() {
    override fun getLabel(): String {
        return roomId
    }

    // Hashes roomId first, then the remaining fields in constructor order.
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + messageId.hashCode()
        result = result * 31 + senderName.hashCode()
        return result * 31 + messageContent.hashCode()
    }

    override fun toString(): String {
        return "Replace(roomId=$roomId, id=$id, messageId=$messageId, senderName=$senderName, messageContent=$messageContent)"
    }
}

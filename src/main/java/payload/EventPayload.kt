package payload

/** An event on a list item: the key of the list it came from, the item's id and the item. */
data class EventPayload(val key: String, val id: String, val item: PayloadItem)

/** A list item that events are about. */
interface PayloadItem {
    val id: String
}

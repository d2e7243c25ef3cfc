package app.listitems

import app.api2.ChatMessage
import app.topics.Topic

/** A lazy list's key or content type of an item, by [kind]: 0 a listed item's type; 25 and 26 a chat message's id and type; 27 and 28 a topic's id and type. */
class ItemLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> "ListingItem"
        25 -> (item as ChatMessage).id
        26 -> "ChatMessage"
        27 -> (item as Topic).id
        28 -> "Topic"
        else -> throw IllegalArgumentException("ItemLambda kind $kind")
    }
}

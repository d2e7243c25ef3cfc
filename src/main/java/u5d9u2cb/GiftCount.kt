package u5d9u2cb

/** R8-renamed androidx.compose.runtime.MutableLongState (a count a view observes: the room's online users). */
typealias GiftCount = androidx.compose.runtime.MutableLongState

package u5d9u2cb

/** R8-renamed androidx.compose.runtime.MutableIntState (the room's online user count). */
typealias GiftCount = androidx.compose.runtime.MutableIntState

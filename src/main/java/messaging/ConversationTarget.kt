package messaging

/** A conversation that a tap opens; opening may wait for its session. */
fun interface ConversationTarget {
    suspend fun open()
}

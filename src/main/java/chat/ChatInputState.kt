package chat

/**
 * A chat input whose messages wait to be sent: [sendPending] hands each waiting text to [send], in
 * the order typed (SwitchingSuspendLambda case 23).
 */
class ChatInputState(private val send: suspend (String) -> Unit) {
    val pending = ArrayDeque<String>()

    suspend fun sendPending() {
        while (pending.isNotEmpty()) send(pending.removeFirst())
    }
}

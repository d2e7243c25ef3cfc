package textmessage

/** Sends a message again. */
fun interface SendTextMessageCallback {
    fun resend(message: TextMessage)
}

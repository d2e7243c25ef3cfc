package app.sending

/** What the chat's send button does. */
fun interface SendTextMessageCallback {
    fun invoke()
}

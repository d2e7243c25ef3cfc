package messages

/** An action on a message, run when the message's control is used. */
fun interface MessageAction {
    operator fun invoke()
}

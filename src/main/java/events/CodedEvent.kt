package events

/**
 * A room-engine log event whose text is chosen by its code.
 */
class CodedEvent(private val code: Int) : () -> Any? {
    override fun invoke(): Any? = when (code) {
        29 -> "another user is still logged in to the room engine, logging out first"
        else -> "event $code"
    }
}

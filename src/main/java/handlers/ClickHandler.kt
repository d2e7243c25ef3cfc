package handlers

/**
 * A room-engine log event whose text is chosen by its code.
 */
class ClickHandler(private val code: Int) : () -> Any? {
    override fun invoke(): Any? = when (code) {
        27 -> "onUserSigExpired"
        else -> "event $code"
    }
}

package requeststate

/** The message requests a menu acts on: all of them, or one chat. */
class RequestSelection(private val all: Boolean) {
    fun isAll(): Boolean = all
}

package app.launch

/** A click handler bound by reference. */
fun interface ClickHandlerReference {
    fun invoke()
}

package scrolling

/** Hands each scroll value on to [onScroll] (a callback that compiled content keeps). */
class ScrollCallback(private val onScroll: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onScroll(value)
}

package callbacks

/**
 * A compiled no-argument action picked by [index]: 27 does nothing (the achievement overlay's
 * backdrop takes taps and back presses so they don't reach the page beneath).
 */
class IndexedAction(val index: Int) : () -> Unit {
    override fun invoke() {}
}

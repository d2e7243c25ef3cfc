package scrolling

/** A scrolling content's tracked state; [snapshot] is the latest one taken. */
class ScrollTracker(private val latest: ScrollSnapshot) {
    fun snapshot(): ScrollSnapshot = latest
}

/** One snapshot of a scrolling content: what it showed. */
class ScrollSnapshot(val content: Any?)

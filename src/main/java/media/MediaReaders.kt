package media

import screen.ScreenState

/** Reads the page state the player follows (kind 0: whether the page is still loading). */
class MediaReaders(private val screen: ScreenState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> screen.loading
        else -> throw IllegalStateException("MediaReaders kind $kind")
    }
}

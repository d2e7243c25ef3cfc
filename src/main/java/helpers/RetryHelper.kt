package helpers

import java.util.concurrent.atomic.AtomicBoolean

/** A flag of [owner] that may be set once more after it was reset. */
class RetryHelper(@JvmField val owner: Any, initial: Boolean) {
    @JvmField
    val flag = AtomicBoolean(initial)
}

package app.util

import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel

/** Library calls as the compiled code names them. */
object UiHelpers {
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazyByMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** kotlin.math.roundToInt */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()

    /** kotlinx Channel(capacity) called the compiled way; the overflow argument is left at its default ([mask]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> createChannel(capacity: Int, mask: Int, onUndeliveredElement: ((T) -> Unit)?): Channel<T> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)
}

package app.util

import kotlin.math.roundToInt

/** Library calls as the compiled code names them. */
object UiHelpers {
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazyByMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** kotlin.math.roundToInt */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()
}

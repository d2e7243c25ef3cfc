/*
 * Static wrappers over Kotlin's roundToInt, callable from Java.
 */
package numbers

import kotlin.math.roundToInt

/** kotlin.math.MathKt.roundToInt under an invented name. */
object Rounding {
    /**
     * Ties round upward: 2.5f gives 3 and -2.5f gives -2.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}

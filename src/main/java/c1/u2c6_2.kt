package c1

/** R8-merged kotlin.ranges.RangesKt (coerceIn) and the immutable-list conversion (toImmutableList, as a read-only List). */
object u2c6_2 {
    @JvmStatic
    fun ᐧ(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun ٴ(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun <T : Comparable<T>> ᵎ(value: T, min: T, max: T): T = value.coerceIn(min, max)

    @JvmStatic
    fun <T> ʻʼ(items: Iterable<T>): List<T> = items.toList()
}

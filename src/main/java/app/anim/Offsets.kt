package app.anim

/** Slide offsets of the comment pages' transitions. */
object Offsets {
    /** The share 1/[divisor] of [size] (a page's full width or height) that a page slides by. */
    @JvmStatic
    fun fraction(divisor: Int, size: Int): Int = size / divisor
}

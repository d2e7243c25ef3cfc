package motionscene

/** ConstraintLayout's touch response constants: drag directions and the anchor sides (x, y fractions). */
object SwipeHandler {
    /** Up, down, left, right, start, end. */
    @JvmField
    val DIRECTIONS: Array<FloatArray> = arrayOf(
        floatArrayOf(0f, -1f), floatArrayOf(0f, 1f), floatArrayOf(-1f, 0f),
        floatArrayOf(1f, 0f), floatArrayOf(-1f, 0f), floatArrayOf(1f, 0f),
    )

    /** Top, left, right, bottom, middle, start, end. */
    @JvmField
    val SIDES: Array<FloatArray> = arrayOf(
        floatArrayOf(0.5f, 0f), floatArrayOf(0f, 0.5f), floatArrayOf(1f, 0.5f), floatArrayOf(0.5f, 1f),
        floatArrayOf(0.5f, 0.5f), floatArrayOf(0f, 0.5f), floatArrayOf(1f, 0.5f),
    )
}

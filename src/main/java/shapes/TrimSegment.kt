package shapes

/** A trim path of an animation: the visible part from [start] to [end] percent, shifted by [offset] degrees. */
class TrimSegment(
    @JvmField val hidden: Boolean,
    @JvmField val start: Value,
    @JvmField val end: Value,
    @JvmField val offset: Value,
) {
    /** An animated value, read at the current frame. */
    fun interface Value {
        fun value(): Float
    }
}

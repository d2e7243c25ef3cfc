package animation

/** A decay animation of a float by fling physics: how far and how long a fling of a velocity goes. */
interface ConversationPinAction {
    fun absVelocityThreshold(): Float

    fun durationNanos(initialVelocity: Float): Long

    fun targetValue(initialValue: Float, initialVelocity: Float): Float

    /** The velocity [playTimeNanos] into the fling. */
    fun scaleTime(playTimeNanos: Long, initialVelocity: Float): Float

    /** The value [playTimeNanos] into the fling. */
    fun scaleValue(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float
}

package fling

/** Android's fling physics: how far and how long a fling of a velocity goes. */
class FlingPhysics {
    @JvmField
    var friction = 0f

    @JvmField
    var physicalCoefficient = 0f

    /** ln(0.35 * |velocity| / (friction * coefficient)). */
    fun splineDeceleration(velocity: Float): Double =
        Math.log(0.35 * Math.abs(velocity) / (friction * physicalCoefficient))

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rate = DecayConstants.decelerationRate.toDouble()
        val duration = (Math.exp(deceleration / (rate - 1.0)) * 1000.0).toLong()
        val distance = friction * physicalCoefficient * Math.exp(rate / (rate - 1.0) * deceleration)
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val durationMillis: Long)
}

package fling

/** Constants of Android's fling deceleration curve. */
object DecayConstants {
    /** ln(0.78) / ln(0.9). */
    @JvmField
    val decelerationRate: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
}

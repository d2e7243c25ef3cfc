package scroll

/** A scroll position whose offset the paywall's threshold check compares (ThresholdCheck). */
interface ScrollPosition {
    fun offset(): Float
}

package units

/** A size and its scale packed in one Long: the size's float bits low, the scale's high. */
class Measure(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun sizeOf(packedValue: Long): Float = Float.fromBits(packedValue.toInt())

        @JvmStatic
        fun scaleOf(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())
    }
}

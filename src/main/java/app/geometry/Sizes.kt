package app.geometry

/** Packed Size (Compose: width in the high 32 bits, height in the low ones, both float bits) helpers. */
object Sizes {
    /** The smaller of the width and height. */
    @JvmStatic
    fun minDimension(packedSize: Long): Float =
        Math.min(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits((packedSize and 0xffffffffL).toInt()))
}

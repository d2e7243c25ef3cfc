package units

/** Packed Compose TextUnit values. */
object UnitValue {
    /** TextUnit.Unspecified: no unit, NaN value. */
    @JvmField
    val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
}

package app.layout

/** TextUnit members for their packed longs (type in bits 32-39, the float's bits below). */
object FontSize {
    @JvmField
    val TYPES: Array<FontSizeType> = FontSizeType.values()

    @JvmStatic
    fun toFloatValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun equalsValue(a: Long, b: Long): Boolean = a == b

    /** As TextUnit.toString: "12.0.sp", "1.5.em" or "Unspecified". */
    @JvmStatic
    fun toStringValue(packed: Long): String = when (TYPES[((packed ushr 32) and 0xFF).toInt().coerceIn(0, 2)]) {
        FontSizeType.Sp -> "${toFloatValue(packed)}.sp"
        FontSizeType.Em -> "${toFloatValue(packed)}.em"
        FontSizeType.Unspecified -> "Unspecified"
    }
}

package units

/** A Compose TextUnit packed in a long: its unit type in bits 32-39, its value's float bits below. */
object PackedUnit {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

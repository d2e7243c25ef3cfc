package packing

/** Packs a Compose TextUnit: its unit type bits with the value's float bits. */
object UnitPacking {
    @JvmStatic
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

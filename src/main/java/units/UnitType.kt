package units

/** Compares Compose TextUnit unit types (0 unspecified, 1 << 32 sp, 2 << 32 em). */
object UnitType {
    @JvmStatic
    fun sameType(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b
}

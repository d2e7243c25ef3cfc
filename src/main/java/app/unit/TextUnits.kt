package app.unit

/** TextUnit values as their packed longs (value.sp), the form the compiled text calls take. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = units.Units.sp(value)
}

package hashing

/** Digit counts, as SwitchFunction's opcode 27 calls them. */
object StringHashHelpers2 {
    /** The number of decimal digits of [value] (sign left out) plus [extra]. */
    @JvmStatic
    fun digitCountPlus(extra: Int, value: Int): Int = value.toLong().let { if (it < 0) -it else it }.toString().length + extra
}

package b1

import app.compose.unit.TextUnits

/** R8-merged holder (class ˆ) of library functions, as the compiled code calls them. */
object u2c6_2 {
    /** Int.sp as the packed TextUnit the compiled text calls take. */
    @JvmStatic
    fun ᴵᴵ(value: Int): Long = TextUnits.sp(value)
}

package states

import app.compose.unit.TextUnits

/** Text sizes as the compiled text calls take them. */
object SealedState {
    /** Int.sp as the packed TextUnit long. */
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value)
}

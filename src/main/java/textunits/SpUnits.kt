package textunits

import app.compose.unit.TextUnits

/** n.sp as the packed TextUnit long the compiled text calls take. */
object SpUnits {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

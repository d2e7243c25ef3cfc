package u674ufe73

import androidx.compose.ui.unit.Dp

/** ˆ (U+02C6): R8 name of Compose's Dp box; Java, which can't call its constructor, boxes through [box]. */
object u2c6_2 {
    /** A boxed Dp of [value] dp. */
    @JvmStatic
    fun box(value: Float): Any = Dp(value)
}

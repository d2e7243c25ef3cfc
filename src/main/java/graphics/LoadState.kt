package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose Color functions on packed color values, as the compiled code calls them. */
object LoadState {
    /** The rectangle shape backgrounds default to. */
    @JvmField val rectangle: Shape = RectangleShape

    /** Color.Transparent's packed value. */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified's packed value. */
    const val UNSPECIFIED = 16

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The Color of a packed color value. */
    @JvmStatic
    operator fun invoke(value: Long): Color = Color(value.toULong())
}

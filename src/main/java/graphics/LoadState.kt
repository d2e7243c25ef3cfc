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

    /** Color.Black's packed value, the default color of DeferredFactory's chip. */
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()

    /** The packed color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed color's alpha. */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    /** The Color of a packed color value. */
    @JvmStatic
    operator fun invoke(value: Long): Color = Color(value.toULong())
}

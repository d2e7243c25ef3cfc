package app.dialog2

import androidx.compose.ui.graphics.Color

/**
 * One theme color: its light and dark values (packed Color longs) and the theme it belongs to.
 * value and argb give the packed long of this theme's value; color, normal, main, primary, secondary,
 * background and scrim give it as a Color.
 */
class ColorSwatch(@JvmField val light: Long, @JvmField val dark: Long, @JvmField val darkTheme: Boolean) {
    @JvmField val value: Long = if (darkTheme) dark else light
    val color: Color get() = Color(value.toULong())
    val argb: Long get() = value
    val normal: Color get() = color
    val main: Color get() = normal
    val primary: Color get() = normal
    val secondary: Color get() = normal
    val background: Color get() = normal
    val scrim: Color get() = normal

    fun copy(alpha: Float): Color = normal.copy(alpha = alpha)
}

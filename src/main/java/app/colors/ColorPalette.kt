package app.colors

import androidx.compose.ui.graphics.Color

/** Colours as the compiled code packs them: an ARGB value as Compose's packed colour value. */
object ColorPalette {
    @JvmStatic
    fun of(argb: Long): Long = Color(argb).value.toLong()
}

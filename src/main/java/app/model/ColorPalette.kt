package app.model

import androidx.compose.ui.graphics.Color

/** Compose colours from Android ARGB ints. */
object ColorPalette {
    fun fromArgb(argb: Int): Color = Color(argb)
}

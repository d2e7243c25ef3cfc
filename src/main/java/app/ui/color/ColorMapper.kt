package app.ui.color

import androidx.compose.ui.graphics.Color

/** Compose Color(argb: Int) under an invented name. */
object ColorMapper {
    @JvmStatic
    fun toColor(argb: Int): Color = Color(argb)
}

package app.color

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid brush of one packed color (the text cursor's brush). */
class ColorTint(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}

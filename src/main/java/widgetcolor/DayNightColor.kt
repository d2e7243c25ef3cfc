package widgetcolor

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider

/** A Glance color for the day and night themes. */
fun DayNightColor(day: Color, night: Color): androidx.glance.unit.ColorProvider = ColorProvider(day, night)

package widgettext

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** Glance TextStyle(color, fontSize, fontWeight), the rest at their defaults ([default] is the compiled mask). */
fun WidgetTextStyle(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, default: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

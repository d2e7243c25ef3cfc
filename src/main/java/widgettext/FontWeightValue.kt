package widgettext

import androidx.glance.text.FontWeight

/** The Glance font weight of a CSS-style weight value (700 bold, 500 medium, else normal). */
fun FontWeightValue(value: Int): FontWeight = when {
    value >= 700 -> FontWeight.Bold
    value >= 500 -> FontWeight.Medium
    else -> FontWeight.Normal
}

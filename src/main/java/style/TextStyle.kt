package style

import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.takeOrElse
import units.unpackColor
import units.unpackTextUnit

typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy as compiled code calls it: [style] with a new color, font size and line height
 * (packed longs; 0 keeps the style's own), the other arguments left at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, flags: Int, mask: Int,
): TextStyle = style.copy(
    color = unpackColor(color).takeOrElse { style.color },
    fontSize = unpackTextUnit(fontSize).takeOrElse { style.fontSize },
    lineHeight = unpackTextUnit(lineHeight).takeOrElse { style.lineHeight },
)

package u674u2cb

import androidx.compose.ui.text.SpanStyle
import units.unpackColor
import units.unpackTextUnit

/**
 * R8-renamed SpanStyle built through its defaults constructor: (color, fontSize, fontWeight, fontStyle,
 * fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
 * localeList, background, textDecoration, shadow, default mask). The callers give the color and font size
 * (packed longs) and leave the rest to their defaults.
 */
class u640u640_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val style = SpanStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else unpackColor(color),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else unpackTextUnit(fontSize),
    )
}

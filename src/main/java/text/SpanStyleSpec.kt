/*
 * Lets callers build a SpanStyle under the name SpanStyleSpec by passing every argument unchanged,
 * mask included, to BlessingApiClient.spanStyle.
 */
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

/**
 * The alias makes SpanStyleSpec the SpanStyle type itself, so the function below shares its name
 * with a type. A call with these fifteen arguments resolves to the function, and the mask keeps
 * the meaning spanStyle gives it.
 */
typealias SpanStyleSpec = SpanStyle

/** SpanStyle as compiled code builds it: [BlessingApiClient.spanStyle], under the name these callers use. */
fun SpanStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = BlessingApiClient.spanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
    textGeometricTransform, localeList, background, textDecoration, shadow, mask,
)

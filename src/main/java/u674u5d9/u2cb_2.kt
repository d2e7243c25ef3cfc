package u674u5d9

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** R8-renamed androidx.compose.ui.text.font.FontFamily.Resolver. */
typealias u2cb_2 = FontFamily.Resolver

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) with the style and synthesis as their ints. */
fun FontFamily.Resolver.ʼ(fontFamily: FontFamily?, fontWeight: FontWeight?, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(
        fontFamily, fontWeight ?: FontWeight.Normal, FontStyle(fontStyle),
        when (fontSynthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        },
    )

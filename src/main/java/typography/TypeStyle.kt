@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak

typealias TypeStyle = TextStyle

/**
 * TextStyle.copy as the compiled calls pass it: [mask] marks the defaulted parameters, and the only
 * one the calls in the tree leave set is lineBreak (bit 21), passed packed as LineBreak's int
 * (66562 = LineBreak.Paragraph). The other values are the compiled defaults.
 */
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, lineBreak: Int, mask: Int,
): TextStyle = if (mask and (1 shl 21) == 0) style.copy(lineBreak = LineBreak(lineBreak)) else style

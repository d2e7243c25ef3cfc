package text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy called the compiled way on the style [base]: only the arguments the callers set
 * are applied (a text alignment given by its value, 3 = center); the rest keep [base]'s.
 */
fun androidx.compose.ui.text.TextStyle.Companion.copyWith(
    base: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    decoration: Any?, textAlign: Int, lineHeight: Long, shadow: Any?, indent: Any?, unused: Int, mask: Int,
): TextStyle = when (textAlign) {
    1 -> base.copy(textAlign = TextAlign.Left)
    2 -> base.copy(textAlign = TextAlign.Right)
    3 -> base.copy(textAlign = TextAlign.Center)
    4 -> base.copy(textAlign = TextAlign.Justify)
    5 -> base.copy(textAlign = TextAlign.Start)
    6 -> base.copy(textAlign = TextAlign.End)
    else -> base
}

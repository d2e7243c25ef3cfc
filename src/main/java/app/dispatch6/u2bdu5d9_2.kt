package app.dispatch6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8-merged holder (class ʽי): material3 Text called the compiled way, as [TextDefaults.text]. */
object u2bdu5d9_2 {
    @JvmStatic
    fun ʼ(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextDefaults.text(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/*
 * Forwards a Material 3 Text call to TextDefaults.compiledText, applying one default bit itself.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch6.TextDefaults

/** Material 3 Text called the compiled way (see app.dispatch6.TextDefaults). */
object TextComposables {
    /**
     * Bit 13 of default (8192) marks softWrap as left out and turns it true. For example, softWrap
     * = false with default = 8192 forwards true. No other default bit is read.
     */
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextDefaults.compiledText(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )
}

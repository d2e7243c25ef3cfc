package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable

/** TextComposables as compiled code calls it (app.ui.compose.ActionInvoker), with its composer. */
object TextComposables {
    /**
     * A text section of the string resource [textRes]. The first commit's body is nowhere in the tree: showing the string
     * resource [textRes] is all its one call settles; the rest of what it drew is not known.
     */
    @JvmStatic
    fun TextSection(textRes: Int, composer: Composer, changed: Int) =
        invokeComposable({ Text(stringResource(textRes)) }, composer, changed)
}

/**
 * material3's Text in compiled form with a [color] (u5d9u2c6.u2bdu5d9_2.ʼ with the color packed):
 * text, modifier, color, font style, font size, letter spacing, decoration, alignment, line height,
 * overflow, softWrap, maxLines, minLines, layout callback, style.
 */
fun StyledText(
    text: String, modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, fontStyle: Any?,
    fontSize: Long, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: androidx.compose.ui.text.TextStyle,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = u5d9u2c6.u2bdu5d9_2.ʼ(
    text, modifier, color.value.toLong(), fontStyle, fontSize, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

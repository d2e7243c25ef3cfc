/*
 * Adapts calls that carry an explicit Composer and change bitmasks onto material3's Text, taking
 * loosely typed arguments. The public entry points differ only in their parameter lists. The plain
 * forms forward every styling argument, while the annotated forms pass null for font weight and
 * decoration. Each one folds bit 13 of default into softWrap and hands off to compiledText.
 * compiledText normalizes the line limit, wrapping and the layout callback, picks the String or
 * AnnotatedString overload, and runs the resulting composable lambda against the supplied
 * composer.
 */
package app.dispatch6

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import units.colorArg
import units.textOverflowOf
import units.textUnitArg

/**
 * Material 3 Text called the compiled way (explicit composer and change flags), under the names the
 * screens use. Arguments keep the compiled positions; colors and sizes may be packed longs or values;
 * zeros and nulls stand for the defaults (unspecified color and sizes, no line limit, wrapping); softWrap
 * left to its default (bit 13 of default, its place in material3's Text) wraps.
 */
@Suppress("UNCHECKED_CAST")
object TextDefaults {
    /** text(text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, …) */
    @JvmStatic fun text(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compiledText(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )

    /**
     * Same body as text above: a set bit 13 in default forces wrapping, so default = 0x2000 with
     * softWrap = false still wraps.
     */
    @JvmStatic fun Text(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compiledText(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )

    /** the text field hint: the same call */
    @JvmStatic fun textStyleFieldHint(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compiledText(
        text, modifier, color, fontWeight, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )

    /** annotated text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, …) */
    @JvmStatic fun Text(
        text: Any, modifier: Modifier?, color: Any?, fontSize: Any?, letterSpacing: Any?, textAlign: Any?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compiledText(
        text, modifier, color, null, fontSize, letterSpacing, null, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )

    /**
     * Identical to the annotated Text overload: fontWeight and textDecoration reach compiledText
     * as null, so those come from the resolved style.
     */
    @JvmStatic fun RichText(
        text: Any, modifier: Modifier?, color: Any?, fontSize: Any?, letterSpacing: Any?, textAlign: Any?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
        onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compiledText(
        text, modifier, color, null, fontSize, letterSpacing, null, textAlign, lineHeight, overflow,
        softWrap || (default and (1 shl 13)) != 0, maxLines, minLines, onTextLayout, style, composer, changed,
    )

    /** the shared body: material3 Text (String or AnnotatedString) with the arguments rebuilt */
    @JvmStatic fun compiledText(
        text: Any, modifier: Modifier?, color: Any?, fontWeight: Any?, fontSize: Any?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int,
    ) {
        // A null modifier falls back to the empty Modifier, so Text always receives one.
        val m = modifier ?: Modifier
        // Zero or negative maxLines means no limit: 0 becomes Int.MAX_VALUE, while 3 stays 3.
        val lines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
        // Without a line limit wrapping is forced on, so maxLines = 0 with softWrap = false still
        // wraps; with maxLines = 2 the softWrap flag decides.
        val wrap = maxLines <= 0 || softWrap
        // The callback arrives untyped; a null one is replaced by a no-op because material3 Text
        // takes a non-null onTextLayout.
        val layout = (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {}
        // Built as a composable lambda so it can be invoked below as a two-argument function with
        // the caller's composer and only bit 0 of changed. The style is resolved inside it, where
        // LocalTextStyle can be read, and any value that is not a TextStyle falls back to the
        // current local style.
        val block: @Composable () -> Unit = {
            val s = style as? TextStyle ?: LocalTextStyle.current
            if (text is AnnotatedString) {
                // AnnotatedString input keeps its spans by using that overload. colorArg,
                // textUnitArg and textOverflowOf turn the packed or raw values into Compose types,
                // and minLines is raised to at least 1, so 0 becomes 1.
                Text(
                    text, m, color = colorArg(color), fontSize = textUnitArg(fontSize), fontWeight = fontWeight as? FontWeight,
                    letterSpacing = textUnitArg(letterSpacing), textDecoration = textDecoration as? TextDecoration,
                    textAlign = textAlign as? TextAlign, lineHeight = textUnitArg(lineHeight), overflow = textOverflowOf(overflow),
                    softWrap = wrap, maxLines = lines, minLines = maxOf(1, minLines), onTextLayout = layout, style = s,
                )
            } else {
                // Any other text object is shown through toString(), with the same argument
                // mapping as the annotated branch.
                Text(
                    text.toString(), m, color = colorArg(color), fontSize = textUnitArg(fontSize), fontWeight = fontWeight as? FontWeight,
                    letterSpacing = textUnitArg(letterSpacing), textDecoration = textDecoration as? TextDecoration,
                    textAlign = textAlign as? TextAlign, lineHeight = textUnitArg(lineHeight), overflow = textOverflowOf(overflow),
                    softWrap = wrap, maxLines = lines, minLines = maxOf(1, minLines), onTextLayout = layout, style = s,
                )
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

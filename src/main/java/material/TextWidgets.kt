/*
 * Renders a material3 Text from packed Long colour and size values, unpacked by the units helpers.
 * It builds a composable lambda and invokes it with the caller's composer, so the text joins the
 * caller's composition.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import units.textOverflowOf
import units.unpackColor
import units.unpackTextUnit

/** The app text called the compiled way; zero colours and sizes keep the defaults. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object TextWidgets {
    /**
     * softWrap is true when bit 13 of default (0x2000) is set or when softWrap is true. A maxLines
     * of zero or less means no limit (Int.MAX_VALUE), and a minLines of zero or less becomes 1.
     * For example, maxLines 0 and minLines 0 allow unlimited lines with at least one. A
     * textDecoration that is not a TextDecoration becomes null.
     */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontWeight: FontWeight?,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        fontFamily: FontFamily?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Invoked below with only the lowest bit of changed, as the other wrappers in this package
        // do.
        val body: @Composable () -> Unit = {
            Text(
                text,
                modifier ?: Modifier,
                color = unpackColor(color),
                fontSize = unpackTextUnit(fontSize),
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = unpackTextUnit(letterSpacing),
                textAlign = textAlign,
                lineHeight = unpackTextUnit(lineHeight),
                textDecoration = textDecoration as? TextDecoration,
                overflow = textOverflowOf(overflow),
                softWrap = default and 0x2000 != 0 || softWrap,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

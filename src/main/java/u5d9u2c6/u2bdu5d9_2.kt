package u5d9u2c6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import units.unpackTextUnit
import app.launcher.invokeComposable

/** יˆ.ʽי (U+05D9 U+02C6, U+02BD U+05D9): material3's Text as compiled composables call it. */
object u2bdu5d9_2 {
    /**
     * Text(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
     * minLines, style); colors are packed ARGB, sizes packed TextUnits, [overflow] 1 clips, 2 ends
     * with an ellipsis, 3 shows all. The nulls the callers pass (font style, decoration, alignment,
     * layout callback) are the library's defaults. A bit set in [default] at the argument's place in
     * material3 1.4's Text (color 2, softWrap 13, maxLines 14) leaves that argument to its default.
     */
    @JvmStatic
    fun ʼ(
        text: String, modifier: Modifier, color: Long, fontStyle: Any?, fontSize: Long, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = invokeComposable({
        Text(
            text, modifier, if ((default and 0x4) != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = unpackTextUnit(fontSize), letterSpacing = unpackTextUnit(letterSpacing),
            lineHeight = unpackTextUnit(lineHeight),
            overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = softWrap || (default and (1 shl 13)) != 0,
            maxLines = if ((default and (1 shl 14)) != 0) Int.MAX_VALUE else maxLines,
            minLines = minLines.coerceAtLeast(1), style = style,
        )
    }, composer, changed)
}

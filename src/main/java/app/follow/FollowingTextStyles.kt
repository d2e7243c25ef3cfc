package app.follow

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.dialog2.AppTypography

/** The unfollow dialog's title style. */
val AppTypography.primaryStyle: TextStyle get() = body.copy(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)

/** The unfollow dialog's user-name style. */
val AppTypography.secondaryStyle: TextStyle get() = body.copy(fontSize = 16.sp, lineHeight = 24.sp)

/**
 * TextStyle.copy called the compiled way, with its arguments shortened: of them only the text
 * alignment (bit 15 of [mask] clear; 1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end) is used here.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    decoration: Any?, textAlign: Int, lineHeight: Long, indent: Any?, platform: Any?, lineBreak: Int, mask: Int,
): TextStyle {
    if (mask and (1 shl 15) != 0) return style
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    return style.copy(textAlign = align)
}

package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int, the boxed value the compiled text calls pass (TextAlign's constructor is internal). */
fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

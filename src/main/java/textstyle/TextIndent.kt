package textstyle

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int (see style.TextAlignment); the compiled text calls pass it under this name. */
fun TextIndent(value: Int): TextAlign = style.TextAlignment(value)

package textlayout

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int (see style.TextAlignment) */
fun TextGravity(value: Int): TextAlign = style.TextAlignment(value)

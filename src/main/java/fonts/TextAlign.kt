package fonts

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int (see style.TextAlignment) */
fun TextAlign(value: Int): TextAlign = style.TextAlignment(value)

package textalign

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int (see style.TextAlignment) */
fun TextAlignValue(value: Int): TextAlign = style.TextAlignment(value)

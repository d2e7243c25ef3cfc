package app.text.style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int (see style.TextAlignment). */
fun TextAlignment(value: Int): TextAlign = style.TextAlignment(value)

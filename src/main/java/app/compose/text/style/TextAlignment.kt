package app.compose.text.style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its underlying int, as the compiled text calls pass it. */
fun TextAlignment(value: Int): TextAlign = style.TextAlignment(value)

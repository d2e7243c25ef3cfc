package app.style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its packed value, as the compiled text calls build it. */
fun TextAlignment(value: Int): TextAlign = style.TextAlignment(value)

package textlayout

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of its compiled int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlign(value: Int): TextAlign = style.TextAlignment(value)

/** The same TextAlign boxed, for Java callers (which can't build the value class). */
fun boxedTextAlign(value: Int): Any = TextAlign(value)

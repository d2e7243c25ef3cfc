package u674u2071

import androidx.compose.ui.text.style.TextAlign

/** R8-renamed TextAlign value class, built from its int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun u2ce_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

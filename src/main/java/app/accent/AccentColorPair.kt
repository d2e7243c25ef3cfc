package app.accent

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

/** Text selection colors (handle and highlight, packed Color longs). */
class AccentColorPair(handleColor: Long, backgroundColor: Long) {
    val selectionColors = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}

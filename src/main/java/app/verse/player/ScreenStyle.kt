package app.verse.player

import androidx.compose.ui.graphics.Color

/** A page's look: its background colour, which the status bar's icons follow. */
data class ScreenStyle(val backgroundColor: Color)

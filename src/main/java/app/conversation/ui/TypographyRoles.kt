package app.conversation.ui

import androidx.compose.ui.text.TextStyle
import app.dialog2.AppTypography

/** The emphasized text style (titles and buttons of the messages dialogs). */
val AppTypography.emphasis: TextStyle get() = title

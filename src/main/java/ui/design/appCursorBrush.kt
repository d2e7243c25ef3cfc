package ui.design

import androidx.compose.ui.graphics.Brush

/** The text cursor's brush of the app theme. */
fun appCursorBrush(): Brush = app.dialog2.AppTheme.cursorBrush

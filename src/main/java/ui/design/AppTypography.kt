package ui.design

import androidx.compose.ui.text.TextStyle

/** The app's text styles (app.dialog2.AppTheme.typography) the feedback dialog reads. */
object AppTypography {
    val body: TextStyle get() = app.dialog2.AppTheme.typography.body
}

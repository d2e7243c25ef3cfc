package app.ui.common

import androidx.compose.ui.text.TextStyle

/** The app theme's text styles by role (app.dialog2.AppTheme.typography). */
object AppTypography {
    val title: TextStyle get() = app.dialog2.AppTheme.typography.title
    val body: TextStyle get() = app.dialog2.AppTheme.typography.body
    val button: TextStyle get() = app.dialog2.AppTheme.typography.button
}

package app.blessing.theme

import androidx.compose.ui.text.TextStyle

/** The app's text styles (app.dialog2.AppTheme.typography) the bill dialog reads. */
object AppTypography {
    val emphasized: TextStyle get() = app.dialog2.AppTheme.typography.emphasized
    val regular: TextStyle get() = app.dialog2.AppTheme.typography.regular
}

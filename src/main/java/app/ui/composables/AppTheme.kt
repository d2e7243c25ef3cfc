package app.ui.composables

import androidx.compose.ui.text.TextStyle
import app.dialog2.AppColors

/** The app theme (app.dialog2.AppTheme) under this name: its colors by role and its text styles. */
object AppTheme {
    @JvmField val colors: AppColors = app.dialog2.AppTheme.colors
    @JvmField val bodyStyle: TextStyle = app.dialog2.AppTheme.typography.body
    @JvmField val captionStyle: TextStyle = app.dialog2.AppTheme.typography.caption
    @JvmField val headlineStyle: TextStyle = app.dialog2.AppTheme.typography.headline
}

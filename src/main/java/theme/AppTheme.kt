package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import app.dialog2.AppColors
import app.dialog2.AppTypography

/** The app theme (app.dialog2.AppTheme) under this name: its colors by role and its text styles. */
object AppTheme {
    @JvmField val colors: AppColors = app.dialog2.AppTheme.colors
    @JvmField val TYPOGRAPHY: AppTypography = app.dialog2.AppTheme.typography
    @JvmField val body: TextStyle = app.dialog2.AppTheme.typography.body
    @JvmField val cursorBrush: Brush = app.dialog2.AppTheme.cursorBrush
    @JvmField val fonts: AppTypography = app.dialog2.AppTheme.typography
    @JvmField val textStyle: TextStyle = app.dialog2.AppTheme.typography.body
    @JvmField val typography: AppTypography = app.dialog2.AppTheme.typography
    @JvmStatic fun colors(): AppColors = colors
    @JvmStatic fun colors(composer: Composer): AppColors = colors
    @JvmStatic fun current(composer: Composer): AppTheme = this
}

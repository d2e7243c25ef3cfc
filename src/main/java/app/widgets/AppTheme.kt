package app.widgets

import androidx.compose.runtime.Composer
import app.dialog2.AppColors
import app.dialog2.AppTypography

/** The app theme (app.dialog2.AppTheme) under this name: its colors by role and its text styles. */
object AppTheme {
    @JvmField val colors: AppColors = app.dialog2.AppTheme.colors
    @JvmField val typography: AppTypography = app.dialog2.AppTheme.typography
    @JvmStatic fun colors(composer: Composer): AppColors = colors
}

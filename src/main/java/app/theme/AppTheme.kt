package app.theme

import androidx.compose.runtime.Composer
import app.dialog2.AppColors
import app.dialog2.AppTypography

/** The app theme (app.dialog2.AppTheme) under this name: its colors by role and its text styles. */
object AppTheme {
    @JvmField val colors: AppColors = app.dialog2.AppTheme.colors
    /** [colors] under the name the about page reads. */
    @JvmField val colorScheme: AppColors = colors
    @JvmField val textStyles: AppTypography = app.dialog2.AppTheme.typography
    @JvmField val typography: AppTypography = app.dialog2.AppTheme.typography
    @JvmStatic fun colors(composer: Composer): AppColors = colors
}

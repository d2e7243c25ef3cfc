package designsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dialog2.AppColors
import app.dialog2.AppTypography

/** The app theme (app.dialog2.AppTheme) under this name: its colors by role and its text styles. */
object AppTheme {
    @JvmField val colors: AppColors = app.dialog2.AppTheme.colors
    @JvmField val typography: AppTypography = app.dialog2.AppTheme.typography
    @JvmStatic fun colors(composer: Composer): AppColors = colors
    @JvmStatic fun current(composer: Composer): AppTheme = this

    /** Colours by role as Compose colours (the achievement overlay's backdrop). */
    @JvmField val palette: Palette = Palette

    object Palette {
        val overlay: Color get() = colors.overlay.color
    }
}

package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialog2.AppColors
import app.dialog2.AppTheme

/** The app theme (app.dialog2.AppTheme) with its role colors as Compose colors. */
object Theme {
    val colors: ThemeColors get() = ThemeColors(AppTheme.colors)
    val typography: app.dialog2.AppTypography get() = AppTheme.typography
}

/** The role colors of [AppColors] that the follow lists draw with. */
class ThemeColors(private val colors: AppColors) {
    val textPrimary: Color get() = colors.textPrimary.color
    val textSecondary: Color get() = colors.textSecondary.color
    val primary: Color get() = colors.primary.color
    val disabled: Color get() = colors.disabled.color
    val onPrimary: Color get() = colors.onPrimary.color
    val onSurface: Color get() = colors.onSurface.color
}

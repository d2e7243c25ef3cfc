package ui

import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme
import app.dialog2.AppTypography

/** The theme's colours as Compose colours, under the role names the compiled sheets read. */
object AppColorRoles {
    val scrim: Color get() = AppTheme.colors.scrim.color
    val surface: Color get() = AppTheme.colors.surface.color
    val primary: Color get() = AppTheme.colors.primary.color
    val textPrimary: Color get() = AppTheme.colors.textPrimary.color
    val textSecondary: Color get() = AppTheme.colors.textSecondary.color
}

val appColors: AppColorRoles get() = AppColorRoles

/** The theme's text styles. */
val appTypography: AppTypography get() = AppTheme.typography

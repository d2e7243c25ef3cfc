/*
 * Four app theme text styles under role names, each read from the theme on every access.
 */
package app.ui

import androidx.compose.ui.text.TextStyle

/** The app theme's text styles by role (app.dialog2.AppTheme.typography). */
object AppTypography {
    val title: TextStyle get() = app.dialog2.AppTheme.typography.title
    /**
     * subtitle maps to the theme's caption style.
     */
    val subtitle: TextStyle get() = app.dialog2.AppTheme.typography.caption
    val titleMedium: TextStyle get() = app.dialog2.AppTheme.typography.titleMedium
    val bodySmall: TextStyle get() = app.dialog2.AppTheme.typography.bodySmall
}

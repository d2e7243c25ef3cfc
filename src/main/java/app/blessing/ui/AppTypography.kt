/*
 * Gives the theme's text styles by weight; each getter reads app.dialog2.AppTheme.typography anew
 * on every access.
 */
package app.blessing.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The app theme's text styles by weight (app.dialog2.AppTheme.typography). */
object AppTypography {
    val regular: TextStyle get() = app.dialog2.AppTheme.typography.regular
    val medium: TextStyle get() = app.dialog2.AppTheme.typography.medium
    val semiBold: TextStyle get() = app.dialog2.AppTheme.typography.semiBold
    val bold: TextStyle get() = app.dialog2.AppTheme.typography.bold
    /**
     * The theme has no extraBold style, so this copies bold and changes only its weight to
     * ExtraBold.
     */
    val extraBold: TextStyle get() = app.dialog2.AppTheme.typography.bold.copy(fontWeight = FontWeight.ExtraBold)
}

/*
 * Exposes the app theme's colors as Compose Color values and its text styles. Every color is a
 * getter that reads AppTheme.colors each time it is accessed, so callers get the theme's colors at
 * the moment of reading rather than a copy taken when the object loads.
 */
package app.util3

import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme

/** The app theme as AppHelpers' composables read it: its colors as Compose colors, its text styles. */
object AppHelpersTheme {
    /**
     * Points at the AppHelpersColors object itself, so reading a color goes through its getters.
     */
    val colors = AppHelpersColors
    /**
     * A getter, so each read returns AppTheme's typography at that moment.
     */
    val typography get() = AppTheme.typography
}

/** The theme colors AppHelpers' composables use, read from the current theme. */
object AppHelpersColors {
    /**
     * Each entry unwraps the theme's own color wrapper through its color property.
     */
    val accent: Color get() = AppTheme.colors.accent.color
    val actionPrimary: Color get() = AppTheme.colors.actionPrimary.color
    val actionSecondary: Color get() = AppTheme.colors.actionSecondary.color
    val background: Color get() = AppTheme.colors.background.color
    val badge: Color get() = AppTheme.colors.badge.color
    val blessingCard: Color get() = AppTheme.colors.blessingCard.color
    val buttonBackground: Color get() = AppTheme.colors.buttonBackground.color
    val cardBackground: Color get() = AppTheme.colors.cardBackground.color
    val gradientBottom: Color get() = AppTheme.colors.gradientBottom.color
    val gradientTop: Color get() = AppTheme.colors.gradientTop.color
    val statBackground: Color get() = AppTheme.colors.statBackground.color
    val statLabel: Color get() = AppTheme.colors.statLabel.color
    val textOnDark: Color get() = AppTheme.colors.textOnDark.color
    val textPrimary: Color get() = AppTheme.colors.textPrimary.color
    val textRegular: Color get() = AppTheme.colors.textRegular.color
    val textSecondary: Color get() = AppTheme.colors.textSecondary.color
}

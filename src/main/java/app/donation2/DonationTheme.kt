/*
 * Gives the donation screens their theme: DonationTheme hands out the DonationColors object and
 * AppTheme's typography, and each DonationColors property reads one role from AppTheme.colors and
 * takes its color. Nothing is stored, so every read reflects whatever AppTheme holds at that
 * moment.
 */
package app.donation2

import androidx.compose.ui.graphics.Color
import app.dialog2.AppTheme
import app.dialog2.AppTypography

/**
 * The app theme as the donation screens read it: its text styles, and its role colors as Compose
 * Colors (the current theme's value of each role).
 */
object DonationTheme {
    /**
     * Always the same DonationColors object; the lookup of each role happens later, in that
     * object's getters.
     */
    val colors: DonationColors get() = DonationColors
    /**
     * A getter rather than a stored value, so it follows AppTheme's typography as it is at each
     * read.
     */
    val typography: AppTypography get() = AppTheme.typography
}

/** The role colors the donation screens use. */
object DonationColors {
    /**
     * Every property below has this shape: a getter that reads one role of AppTheme.colors on each
     * access, so a new role needs a matching getter here.
     */
    val background: Color get() = AppTheme.colors.background.color
    val buttonBackground: Color get() = AppTheme.colors.buttonBackground.color
    val cardBackground: Color get() = AppTheme.colors.cardBackground.color
    val divider: Color get() = AppTheme.colors.divider.color
    val donateButton: Color get() = AppTheme.colors.donateButton.color
    val footerText: Color get() = AppTheme.colors.footerText.color
    val highlight: Color get() = AppTheme.colors.highlight.color
    val hintText: Color get() = AppTheme.colors.hintText.color
    val itemBackground: Color get() = AppTheme.colors.itemBackground.color
    val itemSelected: Color get() = AppTheme.colors.itemSelected.color
    val loadingIndicator: Color get() = AppTheme.colors.loadingIndicator.color
    val nickname: Color get() = AppTheme.colors.nickname.color
    val primaryText: Color get() = AppTheme.colors.primaryText.color
    val progressTrack: Color get() = AppTheme.colors.progressTrack.color
    val retryButton: Color get() = AppTheme.colors.retryButton.color
    val secondaryText: Color get() = AppTheme.colors.secondaryText.color
    val streakText: Color get() = AppTheme.colors.streakText.color
    val tabSelected: Color get() = AppTheme.colors.tabSelected.color
    val textAchieved: Color get() = AppTheme.colors.textAchieved.color
    val textHeading: Color get() = AppTheme.colors.textHeading.color
    val textPrimary: Color get() = AppTheme.colors.textPrimary.color
    val textSecondary: Color get() = AppTheme.colors.textSecondary.color
    val textTertiary: Color get() = AppTheme.colors.textTertiary.color
    val tipText: Color get() = AppTheme.colors.tipText.color
}

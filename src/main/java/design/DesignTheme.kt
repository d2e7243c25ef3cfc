package design

import androidx.compose.runtime.Composer
import app.dialog2.AppColors
import app.dialog2.AppTypography

/** The app theme (designsystem.AppTheme) under this name: its colors by role and its text styles. */
object DesignTheme {
    @JvmStatic fun colors(composer: Composer): AppColors = designsystem.AppTheme.colors(composer)

    @JvmField val fontWeights: AppTypography = designsystem.AppTheme.typography
}

package theme

import androidx.compose.runtime.Composer
import app.dialog2.AppColors
import locals.LocalValue

/** The app theme as compiled composables read it. */
object ThemeAccess {
    @JvmStatic fun colors(composer: Composer): AppColors = app.dialog2.MaterialTheme.colors

    /** The body text style. */
    @JvmField val localTypography: LocalValue = LocalValue(app.dialog2.MaterialTheme.typography.body)
}

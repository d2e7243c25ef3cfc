package app.streak.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/** The streak pages' background called the compiled way (explicit composer and change flags). */
object StreakBackgrounds {
    /** The page filled with the theme's background. */
    @JvmStatic fun StreakBackground(composer: Composer, changed: Int) =
        invokeComposable({ Box(Modifier.fillMaxSize().background(AppTheme.colors.background.color)) }, composer, changed)
}

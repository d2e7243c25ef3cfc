package app.streak.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme

/** The streak pages' background called the compiled way (explicit composer and change flags). */
object StreakBackgrounds {
    /** The page filled with the theme's background. */
    @JvmStatic fun StreakBackground(composer: Composer, changed: Int) =
        invokeComposable({ Box(Modifier.fillMaxSize().background(AppTheme.colors.background.color)) }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

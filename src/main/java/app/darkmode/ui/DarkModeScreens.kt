package app.darkmode.ui

import amen.blessed.app.settings.internal.dark.DarkModeContent
import androidx.compose.runtime.Composer
import app.darkmode.DarkModeViewModel
import app.launcher.invokeComposable

/** The dark mode page called the compiled way (explicit composer and change flags). */
object DarkModeScreens {
    @JvmStatic fun DarkModeScreen(viewModel: DarkModeViewModel, composer: Composer, changed: Int) =
        invokeComposable({ DarkModeContent(viewModel) }, composer, changed)
}

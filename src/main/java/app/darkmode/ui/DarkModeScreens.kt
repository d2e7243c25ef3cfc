package app.darkmode.ui

import amen.blessed.app.settings.internal.dark.DarkModeContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.darkmode.LanguageViewModel as DarkModeViewModel

/** The dark mode page called the compiled way (explicit composer and change flags). */
object DarkModeScreens {
    @JvmStatic fun DarkModeScreen(viewModel: DarkModeViewModel, composer: Composer, changed: Int) =
        invokeComposable({ DarkModeContent(viewModel) }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

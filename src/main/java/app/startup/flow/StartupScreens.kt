package app.startup.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.terms.TermsOfServiceDialogViewState as StartupUiState

/** The startup page's content called the compiled way (explicit composer and change flags). */
object StartupScreens {
    /** Over the splash: the terms dialog while the start waits for the user's agreement. */
    @JvmStatic fun StartupContent(modifier: Modifier?, state: StartupUiState, composer: Composer, changed: Int) =
        invokeComposable({ AdBannerSection(modifier ?: Modifier, state) }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

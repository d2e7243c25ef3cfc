package app.startup.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import app.terms.TermsOfServiceDialogViewState

/** The startup page's content called the compiled way (explicit composer and change flags). */
object StartupScreens {
    /** Over the splash: the terms dialog while the start waits for the user's agreement. */
    @JvmStatic fun StartupContent(modifier: Modifier?, state: TermsOfServiceDialogViewState, composer: Composer, changed: Int) =
        invokeComposable({ AdBannerSection(modifier ?: Modifier, state) }, composer, changed)
}

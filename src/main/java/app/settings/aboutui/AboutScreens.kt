package app.settings.aboutui

import androidx.compose.runtime.Composer
import app.about.AboutScaffold
import app.launcher.invokeComposable

/** The about page called the compiled way (explicit composer and change flags). */
object AboutScreens {
    /** The page: a tap on the logo runs [onEasterEgg], the e-mail button [onFeedback]. */
    @JvmStatic fun AboutScreen(onEasterEgg: () -> Unit, onFeedback: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ AboutScaffold(onBack = onEasterEgg, onEmailClick = onFeedback) }, composer, changed)
}

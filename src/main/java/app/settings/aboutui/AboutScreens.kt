package app.settings.aboutui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.about.AboutScaffold

/** The about page called the compiled way (explicit composer and change flags). */
object AboutScreens {
    /** The page: a tap on the logo runs [onEasterEgg], the e-mail button [onFeedback]. */
    @JvmStatic fun AboutScreen(onEasterEgg: () -> Unit, onFeedback: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ AboutScaffold(onBack = onEasterEgg, onEmailClick = onFeedback) }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

package backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable

/** Compose's BackHandler as compiled composables call it (explicit composer and changed flags). */
object BackPressHandler {
    /** While [enabled], a back press runs [onBack] instead of leaving the page. */
    @JvmStatic
    fun register(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ BackHandler(enabled, onBack) }, composer, changed)

    /** BackHandler called as a composable: while [enabled], a back press runs [onBack]. */
    @Composable
    operator fun invoke(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
}

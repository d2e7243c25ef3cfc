package back

import androidx.compose.runtime.Composer

/** BackHandler called the compiled way ([BackHandlers.handle]), under the popup menu's name. */
object BackHandling {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        BackHandlers.handle(enabled, onBack, composer, changed)
}

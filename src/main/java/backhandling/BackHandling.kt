package backhandling

import androidx.compose.runtime.Composer
import back.BackHandlers

/** BackHandler called the compiled way ([BackHandlers.handle]), with any no-argument callback. */
object BackHandling {
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) =
        BackHandlers.handle(enabled, { onBack.invoke() }, composer, changed)
}

package navigation

import androidx.compose.runtime.Composer

/** BackHandler called the compiled way ([back.BackHandlers.handle]). */
object BackHandlers {
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        back.BackHandlers.handle(enabled, onBack, composer, changed)
}

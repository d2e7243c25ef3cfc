/*
 * Static entry to back.BackHandlers.handle, passing enabled, onBack, composer and changed through
 * unchanged.
 */
package navigation

import androidx.compose.runtime.Composer
import back.BackHandlers

/** BackHandler called the compiled way ([BackHandlers.handle]). */
object BackHandling {
    @JvmStatic
    fun handleBack(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        BackHandlers.handle(enabled, onBack, composer, changed)
}

package app.effects

import androidx.compose.runtime.Composer
import back.BackHandlers

/** While [visible], the back press goes to [onBack] (called the compiled way). */
object VisibilityEffect {
    @JvmStatic
    fun apply(visible: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        BackHandlers.handle(visible, onBack, composer, changed)
}

package effect

import androidx.compose.runtime.Composer
import app.effects.VisibilityEffect

/** Dialog effects called the compiled way. */
object DialogEffects {
    /** While [visible], the back press goes to [onBack] (app.effects.VisibilityEffect). */
    @JvmStatic
    fun VisibilityEffect(visible: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) =
        VisibilityEffect.apply(visible, { onBack() }, composer, changed)
}

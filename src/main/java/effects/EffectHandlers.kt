package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.launcher.invokeComposable
import kotlinx.coroutines.flow.Flow

/** Runs a page's one-off effects while the page is shown. */
object EffectHandlers {
    @JvmStatic
    fun handle(effects: Flow<() -> Unit>, composer: Composer, changed: Int) = invokeComposable({
        LaunchedEffect(effects) { effects.collect { it() } }
    }, composer, changed)
}

package finishedreadui

import amen.blessed.app.verse.internal.read.FinishedPage
import androidx.compose.runtime.Composer
import app.almevia.FinishedPageViewState
import app.launcher.invokeComposable

/** The page after an amen as compiled code calls it. */
object FinishedReadScreens {
    @JvmStatic
    fun Screen(state: FinishedPageViewState, composer: Composer, changed: Int) = invokeComposable({ FinishedPage(state) }, composer, changed)
}

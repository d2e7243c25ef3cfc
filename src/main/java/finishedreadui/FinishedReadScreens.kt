package finishedreadui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.almevia.SyveTiaFinishedPageViewState as FinishedPageViewState
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.syvetia.detail.ScreenLambda
import app.ui.theme.NoWindowInsets

/** The page after an amen as compiled code calls it: a Scaffold whose content is the first commit's (ScreenLambda case 3). */
object FinishedReadScreens {
    @JvmStatic
    fun Screen(state: FinishedPageViewState, composer: Composer, changed: Int) = invokeComposable({
        Scaffold(Modifier.fillMaxSize(), containerColor = AppTheme.colors.background.color, contentWindowInsets = NoWindowInsets) { innerPadding ->
            ScreenLambda(state, 3).invoke(innerPadding, currentComposer, 0)
        }
    }, composer, changed)
}

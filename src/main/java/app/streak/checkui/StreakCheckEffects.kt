package app.streak.checkui

import amen.blessed.app.streak.internal.check.StreakCheckActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.launcher.invokeComposable
import app.streak.check.StreakCheckViewModel
import app.streak.check2.StreakCheckCollector

/** The streak check page's effects called the compiled way (explicit composer and change flags). */
object StreakCheckEffects {
    /** While shown in the streak check page, the view model's events are handled by the page (its finish closes it), through the first commit's StreakCheckCollector. */
    @JvmStatic fun ObserveStreakCheck(viewModel: StreakCheckViewModel, composer: Composer, changed: Int) =
        invokeComposable({
            val activity = LocalContext.current as? StreakCheckActivity
            if (activity != null) {
                LaunchedEffect(viewModel) { StreakCheckCollector(activity).collectStreakChanges() }
            }
        }, composer, changed)
}

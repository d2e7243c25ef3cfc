package app.dispatch4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

/** The quiz history's large-image actions under the name their restart lambda (ChallengeHistoryAction) calls. */
object InsetLambda {
    /** The large image's download and share buttons: the first commit's [ActionButtons]; a tap runs [onDownload] or [onShare]. */
    @JvmStatic
    fun render(modifier: Modifier, onDownload: () -> Unit, onShare: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ ActionButtons(modifier, onDownload, onShare) }, composer, changed)
}

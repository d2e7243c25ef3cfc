package uikit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.pointerInput
import app.dialog2.AppComponents
import app.dialog2.LoadingDialogViewState
import app.launcher.invokeComposable

/** Page pieces that compiled content calls with its own Composer. */
object UiKit {
    /** The load-failed notice with its retry button (`ErrorView`); the leading styling arguments are left at their defaults. */
    @JvmStatic
    fun ErrorView(
        modifier: androidx.compose.ui.Modifier?, color: Long, textRes: Int, buttonRes: Int, onRetry: () -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ app.blessing.ui3.ErrorView(onRetry) }, composer, changed)

    /** The page's loading dialog while [state] is visible. */
    @JvmStatic
    fun StatusHost(modifier: androidx.compose.ui.Modifier?, state: LoadingDialogViewState, composer: Composer, changed: Int, default: Int) =
        invokeComposable({ AppComponents.ExpandableTextWithState(state) }, composer, changed)

    /** The system back while [enabled] runs [onBack] (Compose's BackHandler). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) =
        back.BackHandlers.handle(enabled, { onBack() }, composer, changed)

    /** [modifier] that runs [onTap] on a tap anywhere in it (a page dropping the text focus). */
    @JvmStatic
    fun clearFocusOnTap(modifier: androidx.compose.ui.Modifier, onTap: () -> Any?): androidx.compose.ui.Modifier =
        modifier.pointerInput(onTap) { detectTapGestures { onTap() } }
}

package designsystem

import app.dialog2.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents
import androidx.compose.ui.graphics.Color
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialogViewState
import app.launcher.invokeComposable

/** The message bar's state: the messages it shows, one at a time. */
typealias MessageState = SnackbarHostState

/** The app's shared page parts, called the compiled way (defaults by mask, the caller's Composer). */
object CommonComponents {
    /** The message bar: [state]'s current message on [containerColor]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun messageHost(
        state: MessageState, shape: Long, contentColor: Long, actionColor: Long, dismissColor: Long,
        containerColor: Color, elevation: Long, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        SnackbarHost(state) { Snackbar(it, containerColor = containerColor) }
    }, composer, changed)

    /** The loading dialog of [state] while it is visible. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun stateOverlay(modifier: Any?, state: LoadingDialogViewState, composer: Composer, changed: Int, default: Int) =
        invokeComposable({ LoadingDialog(state) }, composer, changed)

    /** [modifier] that runs [onClick] when clicked ([AppComponents.clickableModifier]). */
    @JvmStatic
    fun withClick(modifier: Modifier, onClick: () -> Unit): Modifier = AppComponents.clickableModifier(modifier, onClick)

    /** The backdrop in the theme's overlay colour under [modifier]; a click runs [onClick] while [enabled]. */
    @JvmStatic
    fun fadingContent(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier, enabled: Boolean) =
        invokeComposable({
            Box(modifier.background(AppTheme.colors.overlay.color).clickable(enabled = enabled, onClick = onClick))
        }, composer, changed)
}

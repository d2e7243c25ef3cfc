/*
 * Shows the player's ending page inside a Box that carries the caller's modifier, and wires the
 * page's done action to finish the hosting activity. The body is run through invokeComposable with
 * the caller's composer.
 */
package ending

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.launcher.invokeComposable
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState
import pages.AppUtilityHelpers

/** The verse player's ending page in the given [modifier]; Done closes the page. */
object EndingScreen {
    @JvmStatic fun Content(modifier: Modifier, state: SyveTiaMediaPlayerEndingPageViewState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val activity = LocalContext.current as? Activity
            Box(modifier) {
                // When the context is not an Activity, the done action does nothing.
                AppUtilityHelpers.PageViewScreen(state, { activity?.finish() }, currentComposer, 0)
            }
        }
        invokeComposable(body, composer, changed)
    }
}

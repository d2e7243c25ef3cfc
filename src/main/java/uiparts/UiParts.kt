/*
 * Picks the devotional body to show from the view state, and adds a border helper that takes its
 * width as a dp number. VerseContent builds its choice as a composable lambda. It hands that
 * lambda to invokeComposable, together with the caller's composer and changed flags.
 */
package uiparts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.dialog2.ErrorWithRetry
import app.launcher.invokeComposable
import app.syvetia.detail.SyveTiaVerseContent
import app.syvetia.state.Detail
import app.syvetia.state.SyveTiaFailedState
import app.syvetia.state.SyveTiaViewState

/** The daily devotional's content by its state, and a border, called the compiled way. */
object UiParts {
    /** the loaded devotional, a spinner while it loads, or the error with its retry */
    @JvmStatic fun VerseContent(state: SyveTiaViewState, composer: Composer, changed: Int) {
        // A Detail state shows the verse. A failed state shows an error whose retry runs that
        // state's onClickRetry. Any other state shows a spinner centred in a full-width box with
        // 48 dp padding.
        val body: @Composable () -> Unit = {
            when (state) {
                is Detail -> SyveTiaVerseContent(state)
                is SyveTiaFailedState -> ErrorWithRetry { state.onClickRetry.invoke() }
                else -> Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = Alignment.Center) {
                    // The spinner's colour comes from the app theme's progress colour.
                    CircularProgressIndicator(color = AppTheme.colors.progress.color)
                }
            }
        }
        // The composer and changed flags are passed on exactly as they arrived.
        invokeComposable(body, composer, changed)
    }

    /** Modifier.border(width, color, shape) */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}

/*
 * Runs a composable body with the caller's explicit composer. The body takes the Activity from
 * LocalContext and, keyed on the events flow, collects that flow and finishes the Activity on each
 * emission.
 */
package observers

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow

/** A page's one-shot events, collected while it is shown: each event closes the page. */
object ObserveStateHolder {
    @JvmStatic
    fun Observe(events: Flow<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val activity = LocalContext.current as? Activity
            LaunchedEffect(events) { events.collect { activity?.finish() } }
        }
        // The composable lambda is cast to its compiled two-argument form and invoked directly,
        // and only bit 0 of changed is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/*
 * Holds the base calls that ScrollHelpers and Scrolls pass on to: a vertical scroll modifier and a
 * ScrollState remembered in the caller's composition.
 */
package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose scrolling (verticalScroll, rememberScrollState) called the compiled way. */
object ScrollModifiers {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        // The remember runs in the composition passed in, so each recomposition at the same place
        // gets back the same ScrollState.
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return (body as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
    }
}

/*
 * Passes vertical scrolling and scroll-state creation on to ScrollModifiers unchanged, so callers
 * here get the same modifier and remembered state that ScrollModifiers gives.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import scrolling.ScrollModifiers

/** verticalScroll and rememberScrollState called the compiled way. */
object ScrollHelpers {
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
}

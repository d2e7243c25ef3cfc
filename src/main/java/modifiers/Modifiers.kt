package modifiers

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** The page modifier of the compiled quiz pages (ComposeScreenLambda 22 and 23). */
object Modifiers {
    /**
     * The page under the view model's loading state: the loading dialog drawn over it takes the
     * touches while [loading] is true, so the page keeps the modifier it is given.
     */
    @JvmStatic
    fun withState(modifier: Modifier, @Suppress("UNUSED_PARAMETER") loading: State<Boolean>): Modifier = modifier
}

/*
 * Static modifiers that pad content clear of the status bar or the navigation bars.
 */
package layouts

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** The system bars' insets as padding. */
object InsetsPadding {
    @JvmStatic
    fun padStatusBars(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /**
     * Pads for the navigation bars only.
     */
    @JvmStatic
    fun padNavigationBars(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

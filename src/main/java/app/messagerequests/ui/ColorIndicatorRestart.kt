/*
 * Re-runs ColorIndicator with its saved colour when Compose restarts it.
 */
package app.messagerequests.ui

import androidx.compose.runtime.Composer
import runtime.ComposeHelpers

/** ColorIndicator's restart block. */
class ColorIndicatorRestart(private val changed: Int, private val case: Int, private val color: Long) :
    (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the saved flags; the passed int is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ColorIndicator(color, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}

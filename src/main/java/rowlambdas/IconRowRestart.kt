/*
 * Calls IconLabelButton again with its captured arguments when Compose restarts the scope. The
 * restart's own int argument is not used.
 */
package rowlambdas

import androidx.compose.runtime.Composer
import app.messagerequests.ui.IconLabelButton
import runtime.ComposeHelpers

/** IconLabelButton's restart block. */
class IconRowRestart(
    private val iconRes: Int,
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This sets the lowest bit of the captured changed flags before
     * ComposeHelpers.updateChangedFlags processes them.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        IconLabelButton(iconRes, label, onClick, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}

/*
 * Wraps one AnimatedPanel call as a (Composer, Int) lambda. Invoking it forwards the five stored
 * values and passes the color field, with its lowest bit set, through updateChangedFlags as the
 * changed argument.
 */
package app.ui.compose

import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import ui.Modifier2

class ShareContentLambda(
    val animate: Modifier2,
    val key: Boolean,
    val isPrivileged: Long,
    val version: Int,
    val flow: () -> Unit,
    val color: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AnimatedPanel(
            animate,
            key,
            isPrivileged,
            version,
            flow,
            composer,
            ComposeHelpers.updateChangedFlags(color or 0x1)
        )
    }
}

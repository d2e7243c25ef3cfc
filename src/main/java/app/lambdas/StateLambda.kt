package app.lambdas

import androidx.compose.runtime.MutableState
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.Titled

/**
 * A derived-state read of the compiled lists, by kind. Kind 29 (the room's barrage list): whether the
 * barrage action popup held in [state] is open on [item], the popup's picked barrage having its id.
 */
class StateLambda(private val kind: Int, private val item: Any?, private val state: MutableState<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        val popup = state.value as BarrageActionPopupViewState?
        return popup != null && popup.visible && popup.selectedBarrage?.messageId == (item as Titled).label
    }
}

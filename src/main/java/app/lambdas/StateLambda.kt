package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.Titled

/**
 * A derived-state read of the compiled lists, by kind. Kind 27 (the reader's search, as its text changes): a
 * search is on. Kind 29 (the room's barrage list): whether the
 * barrage action popup held in [state] is open on [item], the popup's picked barrage having its id.
 */
class StateLambda(private val kind: Int, private val item: Any?, private val state: MutableState<*>) : () -> Boolean {
    constructor(kind: Int) : this(kind, null, mutableStateOf(null))

    override fun invoke(): Boolean {
        if (kind == 27) return true
        val popup = state.value as BarrageActionPopupViewState?
        return popup != null && popup.visible && popup.selectedBarrage?.messageId == (item as Titled).label
    }
}

package screen

import androidx.compose.runtime.MutableState

/** A page's state: whether it is loading. */
data class ScreenState(val loading: Boolean)

/** A page's controller: its state, and its reload (BlessingFunctionRef case 12 asks for it): [onRefresh] loads the content again. */
class ScreenController(val screenState: MutableState<ScreenState>, private val onRefresh: () -> Unit) {
    fun refresh() = onRefresh()
}

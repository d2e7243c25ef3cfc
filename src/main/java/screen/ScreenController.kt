package screen

import androidx.compose.runtime.MutableState

/** A page's state: whether it is loading. */
data class ScreenState(val loading: Boolean)

/** A page's controller holding its state. */
class ScreenController(val screenState: MutableState<ScreenState>)

package screen

import androidx.compose.runtime.MutableState

/** A page's state: whether it is loading. */
data class ScreenState(val loading: Boolean)

/** A page's controller: its state (TaskRunner task 14 clears its loading flag). */
class ScreenController(val screenState: MutableState<ScreenState>)

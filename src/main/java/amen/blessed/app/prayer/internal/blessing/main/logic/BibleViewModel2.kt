package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A page's view model whose state holds its loading flag (SwitchingSuspendLambda case 0 raises it after 300 ms). */
class BibleViewModel2 : ViewModel() {
    /** The page state: [uiState] is whether the page shows as loading. */
    class State(val uiState: MutableState<Boolean>)

    private val state = State(mutableStateOf(false))

    fun getState(): State = state
}

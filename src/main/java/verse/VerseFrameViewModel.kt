package verse

import app.api.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The verse frame page's view model: [frameState] says whether it refreshes (SwitchingSuspendLambda case 7 ends it). */
class VerseFrameViewModel : BaseViewModel() {
    val frameState = MutableStateFlow(VerseFrameState(false))
}

data class VerseFrameState(val isRefreshing: Boolean)

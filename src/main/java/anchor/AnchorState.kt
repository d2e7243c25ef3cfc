package anchor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the window opened at an anchor is shown. */
class AnchorState(val visible: MutableState<Boolean> = mutableStateOf(false))

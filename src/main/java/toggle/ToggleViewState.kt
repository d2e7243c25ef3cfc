package toggle

import androidx.compose.runtime.State

/** A toggle's view state: [stateSource] holds whether it is on (NavigationThunk kind 9 draws its icon from it). */
class ToggleViewState(val stateSource: State<Boolean>)

package panel

import androidx.compose.runtime.MutableState
import textinput.InputState

/** An input panel: its field's state and what submitting it does. */
class PanelState(val input: MutableState<InputState>, val onSubmit: () -> Unit)

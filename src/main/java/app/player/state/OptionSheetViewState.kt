package app.player.state

import androidx.compose.runtime.State

/** A sheet of options (speeds, timer lengths): shown or not, the options, the selected one, and what choosing and closing do. */
class OptionSheetViewState(
    val visible: State<Boolean>,
    val options: List<String>,
    val selected: State<String>,
    val onSelect: (String) -> Unit,
    val onDismiss: () -> Unit,
)

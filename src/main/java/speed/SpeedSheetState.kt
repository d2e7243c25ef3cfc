package speed

import app.player.control.PlayerSpeedDialogViewState

/** The player's speed dialog state under the name the compiled sheet lambda uses. */
typealias SpeedSheetState = PlayerSpeedDialogViewState

/** The speeds to pick from. */
val PlayerSpeedDialogViewState.options: List<*> get() = supported

/** The picked speed. */
val PlayerSpeedDialogViewState.selectedOption: Any? get() = selected.value

/** The done button's action. */
val PlayerSpeedDialogViewState.onDone: () -> Unit get() = { onSure.invoke() }

package app.balance


/**
 * Failed state with a retry action
 */
data class Failed(val retry: () -> Any?): UiState()

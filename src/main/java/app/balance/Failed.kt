package app.balance

import h9.u2bb_2

/**
 * Failed state with a retry action
 */
data class Failed(val retry: u2bb_2): UiState()

package app.balance

import app.balance.UiState as AnchorFollowState

/**
 * Failed state with a retry action
 */
data class Failed(val retry: () -> Any?): AnchorFollowState()

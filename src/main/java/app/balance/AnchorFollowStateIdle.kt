package app.balance

/** The top-up offers are not loaded yet. */
data object AnchorFollowStateIdle : UiState()

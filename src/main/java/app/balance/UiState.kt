package app.balance

/** The top-up offers' load state: not loaded yet (AnchorFollowStateIdle), failed (with a retry), or the balance and offers (BalanceDetail). */
sealed class UiState

package app.balance

typealias AnchorFollowState = UiState

package app.balance

/** The top-up page's states under the names its loader uses: Content is "loading, nothing shown yet". */
object TopUpState {
    val Content: UiState get() = AnchorFollowStateIdle
}

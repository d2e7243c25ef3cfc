package app.audience

/** The audience page's unfollow-the-anchor confirmation: shown or not, what closing and confirming it do. */
data class AudienceUiState(
    val isShowUnfollowAnchorDialog: Boolean = false,
    val onDismiss: () -> Unit = {},
    val onConfirm: () -> Any? = {},
)

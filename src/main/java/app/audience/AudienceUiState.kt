package app.audience

/** The audience page's unfollow-the-anchor confirmation: shown or not, what closing and confirming it do. */
data class AudienceUiState(
    val isShowUnfollowAnchorDialog: Boolean = false,
    val onDismiss: () -> Unit = {},
    val onConfirm: () -> Any? = {},
) {
    companion object {
        /** [copy] in its compiled form (`u2bb_2`'s default): bit i of [mask] keeps the current value of the i-th field. */
        @JvmStatic
        fun copyWith(state: AudienceUiState, isShowUnfollowAnchorDialog: Boolean, onDismiss: (() -> Unit)?, onConfirm: (() -> Any?)?, mask: Int): AudienceUiState =
            state.copy(
                if (mask and 1 != 0) state.isShowUnfollowAnchorDialog else isShowUnfollowAnchorDialog,
                if (mask and 2 != 0 || onDismiss == null) state.onDismiss else onDismiss,
                if (mask and 4 != 0 || onConfirm == null) state.onConfirm else onConfirm,
            )
    }
}

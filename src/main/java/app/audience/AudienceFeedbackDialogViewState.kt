package app.audience

/**
 * Feedback dialog state; callbacks report star changes, text edits, submission and dismissal.
 */
data class AudienceFeedbackDialogViewState(
    val visible: Boolean,
    val input: String,
    val selectedStarSize: Int,
    val maxStarSize: Int,
    val changedStarSize: (Int) -> Unit,
    val limitTips: String,
    val submitButtonIsEnabled: Boolean,
    val onInputChanged: (String) -> Unit,
    val onClickSubmit: () -> Unit,
    val dismissDialog: () -> Unit,
) {
    companion object {
        /**
         * The compiled copy with defaults of the fields the star and text edits change: each set bit of
         * [mask] keeps [state]'s field (bit 0 visible, 1 input, 2 selectedStarSize, 5 limitTips,
         * 6 submitButtonIsEnabled); the other fields are always kept.
         */
        @JvmStatic
        fun copy(
            state: AudienceFeedbackDialogViewState, visible: Boolean, input: String?, selectedStarSize: Int,
            limitTips: String?, submitButtonIsEnabled: Boolean, mask: Int,
        ): AudienceFeedbackDialogViewState = state.copy(
            visible = if (mask and 1 != 0) state.visible else visible,
            input = if (mask and 2 != 0) state.input else input!!,
            selectedStarSize = if (mask and 4 != 0) state.selectedStarSize else selectedStarSize,
            limitTips = if (mask and 32 != 0) state.limitTips else limitTips!!,
            submitButtonIsEnabled = if (mask and 64 != 0) state.submitButtonIsEnabled else submitButtonIsEnabled,
        )
    }
}

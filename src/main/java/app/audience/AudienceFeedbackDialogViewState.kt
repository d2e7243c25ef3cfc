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
)

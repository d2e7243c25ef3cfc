/*
 * Holds the feedback input, its limit tip, whether submit is enabled, and both callbacks.
 */
package feedback.viewmodel

internal data class DailyBlessingFeedbackPageViewState(
    val input: String,
    val limitTips: String,
    val onInputChanged: (String) -> Unit,
    val submitButtonIsEnabled: Boolean,
    val onClickSubmit: () -> Unit
)

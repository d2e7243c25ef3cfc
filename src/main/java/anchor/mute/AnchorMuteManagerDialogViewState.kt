package anchor.mute

/**
 * muteTarget and selectedOption are nullable, so the dialog must handle both being null.
 */
data class AnchorMuteManagerDialogViewState(
    val visible: Boolean,
    val muteTarget: AnchorMuteTarget?,
    val muteTimeOptions: List<AnchorMuteTimeOption>,
    val selectedOption: AnchorMuteTimeOption?,
    val onClickMuteOption: (AnchorMuteTimeOption) -> Unit,
    val onClickMuteTheUser: () -> Unit,
    val dismissDialog: () -> Unit
)

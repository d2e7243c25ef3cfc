package anchor.mute

/**
 * muteTarget and selectedOption are nullable, so the dialog must handle both being null.
 */
data class AnchorMuteManagerDialogViewState(
    val visible: Boolean,
    val muteTarget: AnchorMuteTarget?,
    val muteTimeOptions: List<AnchorMuteTimeOption>,
    val selectedMuteOption: AnchorMuteTimeOption?,
    val onClickMuteOption: (AnchorMuteTimeOption) -> Unit,
    val onConfirmMuteUser: () -> Unit,
    val onDismissRequest: () -> Unit
)

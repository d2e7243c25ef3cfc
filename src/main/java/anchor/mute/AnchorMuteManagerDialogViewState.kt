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
) {
    companion object {
        /** The compiled copy of the visibility, target and picked time: a set bit of mask keeps the state's own value (bit 0 visible, 1 target, 3 time). */
        fun copy(state: AnchorMuteManagerDialogViewState, visible: Boolean, muteTarget: AnchorMuteTarget?, selectedOption: AnchorMuteTimeOption?, mask: Int) =
            state.copy(
                visible = if (mask and 1 != 0) state.visible else visible,
                muteTarget = if (mask and 2 != 0) state.muteTarget else muteTarget,
                selectedOption = if (mask and 8 != 0) state.selectedOption else selectedOption,
            )
    }
}

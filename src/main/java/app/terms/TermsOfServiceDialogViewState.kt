package app.terms

/**
 * Holds visibility plus the two button callbacks the dialog invokes.
 */
data class TermsOfServiceDialogViewState(
    val visible: Boolean,
    val onClickAgreeTermsOfService: () -> Unit,
    val onClickDisagreeAndQuit: () -> Unit,
) {
    /** The view model builds the state with its two callbacks first. */
    constructor(
        onClickAgreeTermsOfService: () -> Unit,
        onClickDisagreeAndQuit: () -> Unit,
        visible: Boolean,
    ) : this(visible, onClickAgreeTermsOfService, onClickDisagreeAndQuit)
}

package app.terms

/**
 * Holds visibility plus the two button callbacks the dialog invokes.
 */
data class TermsOfServiceDialogViewState(
    val visible: Boolean,
    val onClickAgreeTermsOfService: () -> Unit,
    val onClickDisagreeAndQuit: () -> Unit,
)

package detail

import model.Reference

/** A detail page's input dialog: shown, the entry it is about and what its dismissal does. */
data class DetailUiState(
    val dialogVisible: Boolean = false,
    val reference: Reference? = null,
    val onDismiss: () -> Unit = {},
) {
    companion object {
        /** [copy] in its compiled form: bit i of [mask] keeps the current value of the i-th field. */
        @JvmStatic
        fun copyWith(state: DetailUiState, dialogVisible: Boolean, reference: Reference?, onDismiss: (() -> Unit)?, mask: Int): DetailUiState =
            state.copy(
                if (mask and 1 != 0) state.dialogVisible else dialogVisible,
                if (mask and 2 != 0) state.reference else reference,
                if (mask and 4 != 0 || onDismiss == null) state.onDismiss else onDismiss,
            )
    }
}

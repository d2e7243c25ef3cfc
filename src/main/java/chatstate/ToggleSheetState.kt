package chatstate

/** A confirmation sheet of a chat page (the chat settings' clear-history confirmation, app.dialog.BlockFunctionDialogViewState). */
interface ToggleSheetState
